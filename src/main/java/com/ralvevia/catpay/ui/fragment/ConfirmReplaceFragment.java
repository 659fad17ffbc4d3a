/*
 * Lists replacement entries in pages of 10 through ConfirmReplacePresenter, using the same page
 * scheme as the other list fragments. Refresh sets page to 1 and load-more adds 10, and showList
 * clears on page 1 and appends otherwise. Tapping a row's tv_ok child opens a confirmation dialog
 * whose confirm sends the entry id to presenter.confirmReplace. showConfirmedAndReload then toasts
 * and refreshes. Tapping the row itself opens the detail activity. While registered on the default
 * EventBus, from onCreate to onDestroy, a RefreshEvent with action 6666 also triggers a refresh.
 */
package com.ralvevia.catpay.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemConfirmReplaceEntity;
import com.ralvevia.catpay.bean.event.RefreshEvent;
import com.ralvevia.catpay.mvp.contract.confirmreplace.ConfirmReplaceView;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.ConfirmReplacePresenter;
import com.ralvevia.catpay.ui.activity.ConfirmReplaceDetailActivity;
import com.ralvevia.catpay.ui.adapter.ConfirmReplaceAdapter;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.ui.dialog.ConfirmDialog;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ConfirmReplaceFragment extends BaseFragment implements ConfirmReplaceView,
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private int page;
    private List<ItemConfirmReplaceEntity> items;
    private ConfirmReplaceAdapter adapter;
    /**
     * -1 means no type was passed, and getType then sends an empty string.
     */
    private int type = -1;
    private ConfirmReplacePresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, so events can arrive while views are not
        // bound. That is why the handler checks refreshLayout first.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        Bundle arguments = getArguments();
        if (ObjectUtils.isNotEmpty(arguments)){
            // If the arguments are empty or lack "keyType", type stays -1.
            type = arguments.getInt("keyType", -1);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new ConfirmReplacePresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {
        items = new ArrayList<>();
        adapter = new ConfirmReplaceAdapter(items);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(view);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        rvData.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            onChildClick(adapter1, view1, position);
        });

        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            onItemClick(adapter1, view1, position);
        });

        // autoRefresh here triggers onRefresh, which loads the first page. Unlike the agreement
        // list, this fragment does not reload on resume, only after a confirm or an event.
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.color_default).setOnRefreshLoadMoreListener(this).autoRefresh();
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter wraps items, so position indexes it directly. The entry is captured before
        // the dialog opens.
        ItemConfirmReplaceEntity replaceEntity = items.get(position);
        // Only the tv_ok child acts, and clicks on other child views are ignored.
        if (view.getId() == R.id.tv_ok) {
            // The dialog cannot be dismissed by cancelling, so the user has to choose. Confirming
            // uses the entry captured at tap time.
            new ConfirmDialog(context)
                    .setDialogCancelable(false)
                    .setMessageText("是否确定换机")
                    .setOnConfirmListener(() -> {
                        confirmReplace(replaceEntity);
                    }).show();
        }
    }

    /**
     * 确认替换
     */
    private void confirmReplace(ItemConfirmReplaceEntity entity) {
        presenter.confirmReplace(entity.getId());
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ItemConfirmReplaceEntity replaceEntity = items.get(position);
        Bundle bundle = new Bundle();
        // The detail activity receives the entry id under "keyId".
        bundle.putString("keyId", replaceEntity.getId());
        ActivityUtils.startActivity(context, ConfirmReplaceDetailActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_level_audit;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public String getStart() {
        return String.valueOf(page);
    }

    @Override
    public int getPageSize() {
        // 10 is both the request size and the step onLoadMore adds to page.
        return 10;
    }

    @Override
    public String getType() {
        // For example, type 2 sends "2", and the unset value -1 sends "".
        return (type == -1) ? "": String.valueOf(type);
    }

    @Override
    public void showList(List<ItemConfirmReplaceEntity> confirmReplaceEntityList) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A page of 1 marks a refresh result, which replaces the old rows.
        if (page == 1) {
            items.clear();
        }
        items.addAll(confirmReplaceEntityList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showConfirmedAndReload(String message) {
        ToastUtils.show(message);
        // autoRefresh runs onRefresh, which resets page to 1 and fetches the list again, so the
        // confirmed entry's new state is shown.
        refreshLayout.autoRefresh();
    }

    @Override
    public void showLoadError(String summary) {
        ToastUtils.show(summary);
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            if (page > 1) {
                // This undoes the failed step. Failing at 21 drops page back to 11, so the next
                // pull-up asks for 21 again.
                page -= getPageSize();
            }
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onLoadMore(@android.support.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // page is sent as-is by getStart. After a refresh it is 1, then 11, 21, 31 on each
        // load-more.
        page = page + getPageSize();
        presenter.loadList();
    }

    @Override
    public void onRefresh(@android.support.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        page = 1;
        presenter.loadList();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(RefreshEvent event) {
        // Only action 6666 triggers a refresh, and other actions are ignored.
        if (event.getAction() == 6666) {
            if (ObjectUtils.isNotEmpty(refreshLayout)) {
                refreshLayout.autoRefresh();
            }
        }
    }
}
