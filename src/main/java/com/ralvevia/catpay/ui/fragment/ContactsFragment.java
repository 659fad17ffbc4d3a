/*
 * Shows a paged, pull-to-refresh list of contacts for the code passed in the arguments. A tap
 * dials the contact, and a long press adds it to or removes it from the favourites. onRefresh and
 * onLoadMore set pageNum and ask the presenter to load, and the view-interface callbacks
 * (showItemTeamEditList, the error method and the two favourite methods) write results back. The
 * contacts list is the same instance handed to the adapter, so every callback edits it in place
 * and then notifies the adapter. An EventBus RefreshEvent with the contacts action starts the same
 * refresh from outside.
 */
package com.ralvevia.catpay.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.bean.event.RefreshEvent;
import com.ralvevia.catpay.contract2.ItemTeamEditContract.ItemTeamEditView;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.TeamItemPresenter;
import com.ralvevia.catpay.ui.adapter.ContactsAdapter;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.ui.dialog.IosDialog;
import com.ralvevia.catpay.utils.LogUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactsFragment extends BaseFragment implements ItemTeamEditView,
        OnRefreshLoadMoreListener {

    /**
     * Held as the concrete type so the refresh, load-more and favourite handlers can call its
     * specific load, collect and cancelCollect methods; set in createPresenter.
     */
    private TeamItemPresenter teamItemPresenter;

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * The same list object the adapter was built with; it is only cleared, appended or set in
     * place, never reassigned after initViews, so notifyDataSetChanged sees each change.
     */
    private List<ItemTeamEntity> contacts;
    private ContactsAdapter contactsAdapter;
    /**
     * Start index of the requested page: 1 after a refresh, then 11, 21 as each load-more adds
     * getPageSize() of 10.
     */
    private int pageNum;
    /**
     * Taken from the "keyId" argument; stays null when there are no arguments or no such key.
     */
    private String itemTeamEditCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events reach this fragment only between the
        // two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(RefreshEvent event) {
        // Acts only on the contacts action, and only once ObjectUtils reports refreshLayout as
        // present.
        if (event.getAction() == RefreshEvent.CONTACTS_ACTION &&
                ObjectUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        teamItemPresenter = new TeamItemPresenter(this);
        return teamItemPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contacts;
    }

    @Override
    protected void setupBeforeViews() {
        super.setupBeforeViews();
        Bundle arguments = getArguments();
        if (ObjectUtils.isNotEmpty(arguments)) {
            itemTeamEditCode = arguments.getString("keyId");
        }
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initViews() {
        contacts = new ArrayList<>();
        contactsAdapter = new ContactsAdapter(contacts);
        // Inflated without a parent; the adapter shows it while contacts holds no rows.
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.layout_empty_view, null);
        contactsAdapter.setEmptyView(view);
        rvData.setAdapter(contactsAdapter);
        rvData.setLayoutManager(new LinearLayoutManager(activity));
        rvData.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));
        // A tap first asks for CALL_PHONE and dials from inside the permission result callback.
        contactsAdapter.setOnItemClickListener((adapter, view1, position) -> {
            requestCallPermission(adapter, view1, position);
        });
        contactsAdapter.setOnItemLongClickListener((adapter, view12, position) -> {
            return handleItemLongClick(adapter, view12, position);
        });
    }

    private void requestCallPermission(BaseQuickAdapter adapter, View view, int position) {
        // The grant result arrives asynchronously; dialContact receives it together with the
        // tapped position.
        new RxPermissions(this)
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> {
                    dialContact(position, granted);
                });
    }

    private void dialContact(int position, Boolean granted) throws Exception {
        // Reads the number from the contacts entry at position, so that row must still be in the
        // list when the permission result arrives.
        AppNavigator.dialPhone(activity,
                contacts.get(position).getMobilePhone());
    }

    @Override
    protected void initData() {
        // autoRefresh fires onRefresh, which sets pageNum to 1 and runs the first load.
        refreshLayout
                .setPrimaryColorsId(R.color.white, R.color.color_default)
                .setOnRefreshLoadMoreListener(this)
                .autoRefresh();
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public void showItemTeamEditList(List<ItemTeamEntity> entities) {
        // Both indicators are closed because the same callback answers refreshes and load-mores.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Page 1 replaces the rows; any later start, such as 11, appends the next ten.
        if (pageNum == 1) {
            contacts.clear();
        }
        contacts.addAll(entities);
        contactsAdapter.notifyDataSetChanged();
    }

    @Override
    public String getStart() {
        return String.valueOf(pageNum);
    }

    @Override
    public String getItemTeamEditCode() {
        return itemTeamEditCode;
    }

    @Override
    public void showItemTeamEditError(String throwable) {
        ToastUtils.show(throwable);
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            // Only a failed load-more rolls pageNum back, for example from 21 to 11, so the next
            // load-more asks for the same page again.
            if (refreshLayout.isLoading()) pageNum -= getPageSize();
            refreshLayout.finishLoadMore(false);
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void showItemTeamEdit(int position, ItemTeamEntity entity, String message) {
        ToastUtils.show(message);
        // Sets the flag to "Y" and writes the entity back at position, so the next long press on
        // that row offers the opposite action.
        entity.setIsCollect("Y");
        contacts.set(position, entity);
        contactsAdapter.setData(position, entity);
    }

    @Override
    public void updateItemTeamEdit(int position, ItemTeamEntity entity, String message) {
        ToastUtils.show(message);
        // Same as showItemTeamEdit, but sets the flag to "N".
        entity.setIsCollect("N");
        contacts.set(position, entity);
        contactsAdapter.setData(position, entity);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum = pageNum + getPageSize();
        teamItemPresenter.loadItemTeamEdit();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 is what makes showItemTeamEditList clear the list instead of appending to
        // it.
        pageNum = 1;
        teamItemPresenter.loadItemTeamEdit();
    }

    private boolean handleItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        ItemTeamEntity entity = contacts.get(position);
        LogUtils.log(entity.getIsCollect());
        // The flag is compared ignoring case: "Y" offers removal, "N" offers adding, and any other
        // value opens no dialog.
        if ("Y".equalsIgnoreCase(entity.getIsCollect())) {
            new IosDialog(activity)
                    .showTitle(false)
                    .setMessageText("是否取消收藏该联系人？")
                    .setOkClickListener(() -> cancelCollect(entity, position))
                    .show();
        } else if ("N".equalsIgnoreCase(entity.getIsCollect())) {
            new IosDialog(activity)
                    .showTitle(false)
                    .setMessageText("是否收藏该联系人？")
                    .setOkClickListener(() -> collectContact(entity, position))
                    .show();
        }
        // Returns true in every branch, so the long press counts as handled even when no dialog
        // appears.
        return true;
    }

    private void cancelCollect(ItemTeamEntity entity, int position) {
        // Passes the position and entity along so the result callback can update that row.
        teamItemPresenter.cancelCollect(entity.getAgentId(), position, entity);
    }

    private void collectContact(ItemTeamEntity entity, int position) {
        teamItemPresenter.collect(entity.getAgentId(), position, entity);
    }
}
