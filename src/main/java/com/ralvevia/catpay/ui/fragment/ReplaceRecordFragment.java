/*
 * Shows a paged list of replacement records, filtered by the optional "keyType" status, with pull
 * to refresh and load more. Request parameters come from getStart, getPageSize and getStatus.
 * Presenter results arrive through showList, showLoadEnd, showMessage or showCancelledAndReload.
 * Tapping a row opens its detail, and tapping a child view asks for confirmation before cancelling
 * that record. A RefreshEvent with action 7777 posted on EventBus also reloads the list, so the
 * fragment stays registered from onCreate to onDestroy.
 */
package com.ralvevia.catpay.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemConfirmReplaceEntity;
import com.ralvevia.catpay.bean.event.RefreshEvent;
import com.ralvevia.catpay.mvp.contract.ReplaceRecordContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.ReplaceRecordPresenter;
import com.ralvevia.catpay.ui.activity.ReplaceRecordDetailActivity;
import com.ralvevia.catpay.ui.adapter.ReplaceRecordAdapter;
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

public class ReplaceRecordFragment extends BaseFragment implements ReplaceRecordContract.View, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    /**
     * Start value returned by getStart. It is 0 until the first refresh and 1 after any refresh.
     * It rises by the page size on each load more and drops by it again when showLoadEnd is
     * called.
     */
    private int pageIndex;
    /**
     * -1 means no "keyType" argument was passed, and getStatus then sends an empty string.
     */
    private int type = -1;
    private ReplaceRecordPresenter presenter;
    /**
     * Row data that the click handlers read by position; showList clears or extends it and then
     * notifies the adapter.
     */
    private List<ItemConfirmReplaceEntity> dataList;
    private ReplaceRecordAdapter adapter;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_level_audit;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limit the time during which
        // onEventRefresh can receive events.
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
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            type = bundle.getInt("keyType", -1);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new ReplaceRecordPresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {
        dataList = new ArrayList<>();
        adapter = new ReplaceRecordAdapter(dataList);
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(emptyView);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        rvData.setAdapter(adapter);
        // The listener is attached before autoRefresh, so the automatic first refresh reaches
        // onRefresh and loads from start 1.
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.color_default).setOnRefreshLoadMoreListener(this).autoRefresh();
        adapter.setOnItemChildClickListener(this::onChildClick);
        adapter.setOnItemClickListener(this::onItemClick);
    }


    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        ItemConfirmReplaceEntity entity = dataList.get(position);
        // setOnConfirmListener runs cancelRecord with the entity captured when the row was tapped.
        new ConfirmDialog(context)
                .setDialogCancelable(false)
                .setMessageText("是否取消?")
                .setNegativeButton("否")
                .setPositiveButton("是")
                .setOnConfirmListener(() -> cancelRecord(entity))
                .show();
    }

    private void cancelRecord(ItemConfirmReplaceEntity entity) {
        // The second argument is always an empty string here; the outcome comes back through
        // showCancelledAndReload.
        presenter.cancel(entity.getId(), "");
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ItemConfirmReplaceEntity entity = dataList.get(position);
        Bundle bundle = new Bundle();
        // The detail screen receives only the record id, under "keyId".
        bundle.putString("keyId", entity.getId());
        ActivityUtils.startActivity(context, ReplaceRecordDetailActivity.class, bundle);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public String getStart() {
        return String.valueOf(pageIndex);
    }

    @Override
    public int getPageSize() {
        // This is also the step by which onLoadMore and showLoadEnd move pageIndex.
        return 10;
    }

    @Override
    public String getStatus() {
        return type == -1 ? "" : String.valueOf(type);
    }

    @Override
    public void showList(List<ItemConfirmReplaceEntity> list) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Only a refresh sets pageIndex to 1, so a refresh replaces the rows and a load more
        // appends to them: 10 rows after a refresh, then 20 if the next load more returns 10. An
        // empty list adds nothing.
        if (pageIndex == 1) {
            dataList.clear();
        }
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCancelledAndReload(String message) {
        ToastUtils.show(message);
        refreshLayout.autoRefresh();
    }

    @Override
    public void showLoadEnd(String message) {
        // Undoes the step taken in onLoadMore so the next load more asks for the same start again,
        // for example 21 back to 11; at 1 nothing changes.
        if (pageIndex > 1) {
            pageIndex -= getPageSize();
        }
        ToastUtils.show(message);
        if (ObjectUtils.isNotNull(refreshLayout)) {
            // Passing false ends both indicators as unsuccessful.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // From 1 this gives 11, then 21. A failed load moves pageIndex back in showLoadEnd.
        pageIndex += getPageSize();
        presenter.loadData();
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        pageIndex = 1;
        presenter.loadData();
    }


    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(RefreshEvent event) {
        // Events with any other action are ignored, and the null check skips the refresh when the
        // layout is not bound.
        if (event.getAction() == 7777) {
            if (ObjectUtils.isNotNull(refreshLayout)) {
                refreshLayout.autoRefresh();
            }
        }
    }
}
