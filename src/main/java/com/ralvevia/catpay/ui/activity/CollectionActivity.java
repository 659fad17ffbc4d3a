/*
 * Shows the user's favourite contacts in a refresh-only list loaded by ItemTeamPresenter. Tapping
 * a row requests CALL_PHONE through RxPermissions and then dials that contact's mobile number.
 * Long-pressing a row asks for confirmation and then has the presenter cancel the favourite. On
 * success, updateItemTeam removes the row, posts a CONTACTS_ACTION RefreshEvent on the default
 * EventBus and shows the returned message as a toast.
 */
package com.ralvevia.catpay.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.bean.event.RefreshEvent;
import com.ralvevia.catpay.contract2.ItemTeamContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.ItemTeamPresenter;
import com.ralvevia.catpay.ui.adapter.ContactsAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.IosDialog;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

//收藏
public class CollectionActivity extends BaseActivity implements ItemTeamContract.ItemTeamView, OnRefreshListener {
    //表头
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //列表
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    //刷新
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    //adapter
    private ContactsAdapter adapter;
    /**
     * Created in initData and handed to the adapter; every refresh and removal changes this same
     * list in place.
     */
    private List<ItemTeamEntity> contacts;

    private ItemTeamPresenter presenter;

    @Override
    public BasePresenter createPresenter() {
        presenter = new ItemTeamPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("收藏");
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {

        contacts = new ArrayList<>();
        //设置adapter
        adapter = new ContactsAdapter(contacts);
        //设置布局管理器
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(adapter);
        //设置分隔线
        rvData.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        //设置布局为空显示样式
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(view);
        //============== 监听 =================
        //子条目单击监听
        adapter.setOnItemClickListener((adapter, view1, position) -> onItemClick(adapter, view1, position));
        //子条目长按监听
        adapter.setOnItemLongClickListener((adapter, view1, position) -> onItemLongClick(adapter, view1, position));
        //================ 刷新 ====================
        refreshLayout.setPrimaryColorsId(R.color.color_base, R.color.white)
                .setEnableLoadMore(false)
                .setOnRefreshListener(this)
                .autoRefresh();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The permission dialog runs first; the dial happens in the subscriber once the request
        // emits its result.
        new RxPermissions(this).request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> callPhone(position, granted));

    }

    /**
     * Declared to throw Exception so it fits the RxJava Consumer that subscribe expects. It dials
     * the number of the row at the position captured when the row was tapped.
     */
    private void callPhone(int position, Boolean granted) throws Exception {
        //拨打电话
        AppNavigator.dialPhone(this, contacts.get(position).getMobilePhone());
    }

    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

        // The entity is captured when the long press happens, before the dialog, and the position
        // is captured with it.
        ItemTeamEntity entity = contacts.get(position);
        //取消收藏
        new IosDialog(this).showTitle(false)
                .setMessageText("是否取消收藏该联系人？")
                .setOkClickListener(() -> cancelCollection(entity, position))
                .show();

        // Returning true consumes the long press, so no normal click follows.
        return true;
    }

    /**
     * 取消收藏
     */
    private void cancelCollection(ItemTeamEntity entity, int position) {
        // The contact id identifies the favourite; the position and entity are passed along with
        // it.
        presenter.cancelCollect(entity.getId(), position, entity);
    }


    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showItemTeamList(List<ItemTeamEntity> list) {
        //刷新结束
        refreshLayout.finishRefresh();
        contacts.clear();
        // Each refresh replaces the shown contacts with the presenter's full list.
        contacts.addAll(list);
        //列表数据更新
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showItemTeamError(String message) {
        // Errors end the refresh and are shown as a toast.
        refreshLayout.finishRefresh();
        ToastUtils.show(message);
    }

    @Override
    public void updateItemTeam(int position, ItemTeamEntity entity, String message) {
        //移除界面条目
        contacts.remove(position);
        // A full refresh when the list becomes empty lets the adapter show its empty view;
        // otherwise only the removed row is animated.
        if (contacts.isEmpty()) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRemoved(position);
        }

        //发送刷新事件
        EventBus.getDefault().post(new RefreshEvent(RefreshEvent.CONTACTS_ACTION));
        //提示消息
        ToastUtils.show(message);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {//刷新
        // Every refresh reloads the full favourite list from the presenter.
        presenter.loadItemTeam();
    }

}
