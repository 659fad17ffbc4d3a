/*
 * Shows a paged, pull-to-refresh list of exchange orders, filtered by an audit status derived from
 * the typePage argument. The user can open an order's details, approve it on a confirmation
 * screen, or reject it with a typed reason. onRefresh and onLoadMore set pageNum and ask the
 * presenter to load; showItemOrderList or showItemOrderError then close the indicators and either
 * update the shared orders list or undo the page step. The status callback and an EventBus
 * RefreshEvent with the confirm action both reload from the first page.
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
import com.ralvevia.catpay.bean.ItemOrderEntity;
import com.ralvevia.catpay.bean.event.RefreshEvent;
import com.ralvevia.catpay.contract2.ItemOrderContract2.ItemOrderView;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.OrderShipPresenter;
import com.ralvevia.catpay.ui.activity.ConfirmExchangeActivity;
import com.ralvevia.catpay.ui.activity.ExamineDetailsActivity;
import com.ralvevia.catpay.ui.adapter.ExamineAdapter;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.ui.dialog.ReasonMessageDialog;
import com.ralvevia.catpay.utils.ToastUtils;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamineFragment extends BaseFragment implements
        ItemOrderView, OnRefreshLoadMoreListener {

    /**
     * Argument key read with getInt, so a missing key leaves typePage at 0.
     */
    public static final String TYPE_PAGE = "typePage";
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private OrderShipPresenter orderShipPresenter;
    private List<ItemOrderEntity> orders;
    /**
     * Start index reported by getStart: 1, then 11, 21 as onLoadMore moves to each next page of
     * ten.
     */
    private int pageNum;
    private ExamineAdapter examineAdapter;
    /**
     * Read from TYPE_PAGE in setupBeforeViews and turned into the status string by getAuditStatus.
     */
    private int typePage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(RefreshEvent event) {
        // Reacts only to the confirm action, and only once ObjectUtils reports refreshLayout as
        // present.
        if (event.getAction() == RefreshEvent.CONFIRM_ACTION &&
                ObjectUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        orderShipPresenter = new OrderShipPresenter(this);
        return orderShipPresenter;
    }

    /**
     * Without arguments typePage stays 0, which means no filter in getAuditStatus.
     */
    @Override
    protected void setupBeforeViews() {
        super.setupBeforeViews();
        Bundle arguments = getArguments();
        if (ObjectUtils.isEmpty(arguments)) return;
        typePage = arguments.getInt(TYPE_PAGE);
    }

    @Override
    protected void initViews() {
        orders = new ArrayList<>();
        examineAdapter = new ExamineAdapter(orders);
        rvData.setAdapter(examineAdapter);
        // Shown by the adapter while orders holds no rows.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_empty_view, null);
        examineAdapter.setEmptyView(view);
        rvData.setLayoutManager(new LinearLayoutManager(activity));
        // Tapping a row opens its details; taps on the child views tv_cancel and tv_examine go to
        // handleChildClick.
        examineAdapter.setOnItemClickListener((adapter, view1, position) -> {
            showExamineDetails(adapter, view1, position);
        });
        examineAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            handleChildClick(adapter, view1, position);
        });
    }

    private void showExamineDetails(BaseQuickAdapter adapter, View view1, int position) {
        ItemOrderEntity order = orders.get(position);
        Bundle bundle = new Bundle();
        // The whole order is passed on as a parcelable under "keyEntity".
        bundle.putParcelable("keyEntity", order);
        AppNavigator.startActivityWithBundle(activity,
                ExamineDetailsActivity.class, bundle);
    }

    private void handleChildClick(BaseQuickAdapter adapter, View view1, int position) {
        switch (view1.getId()) {
            case R.id.tv_cancel:
                // Reject path: the reason typed in the dialog is passed, with the position, to
                // rejectExamine.
                new ReasonMessageDialog(activity, "兑换审核", "请如实填写您拒绝机具的理由")
                        .setMessageListener(message -> {
                            rejectExamine(position, message);
                        })
                        .show();
                break;
            case R.id.tv_examine:
                ItemOrderEntity order = orders.get(position);
                Bundle bundle = new Bundle();
                // Approve path: ConfirmExchangeActivity receives the order id, the device count,
                // and the agent name and account joined by a tab.
                bundle.putString("keyId", order.getId());
                bundle.putInt("keyCount", order.getDeviceQuantity());
                bundle.putString("keyName",
                        order.getAgentName() + "\t" + order.getAgentAccount());
                AppNavigator.startActivityWithBundle(activity,
                        ConfirmExchangeActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    private void rejectExamine(int position, String message) {
        // Looks up the order id at position when the dialog returns, so that row must still be in
        // orders.
        orderShipPresenter.rejectOrder(position, orders.get(position).getId(), message);
    }

    @Override
    protected void initData() {
        // Set before autoRefresh, which fires onRefresh and sets it to 1 again.
        pageNum = 1;
        refreshLayout
                .setPrimaryColorsId(R.color.white, R.color.color_default)
                .setOnRefreshLoadMoreListener(this)
                .autoRefresh();
    }

    @Override
    public String getStart() {
        return String.valueOf(pageNum);
    }

    @Override
    public String getAuditStatus() {
        // Scaled by 10, so typePage 3 sends "30".
        return typePage == 0 ? "" : String.valueOf(typePage * 10);
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public void showItemOrderList(List<ItemOrderEntity> entities) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Page 1 replaces the list; a later start, such as 11, appends to it.
        if (pageNum == 1) {
            orders.clear();
        }
        orders.addAll(entities);
        examineAdapter.notifyDataSetChanged();
    }

    @Override
    public void showItemOrderError(String throwable) {
        // Rolls back one page after a failed load-more, for example from 21 to 11; after a refresh
        // pageNum is 1 and stays there.
        if (pageNum > 1) {
            pageNum -= getPageSize();
        }
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishLoadMore(false);
            refreshLayout.finishRefresh(false);
        }
        ToastUtils.show(throwable);
    }

    @Override
    public void showItemOrderStatus(int position, String message) {
        ToastUtils.show(message);
        // Reloads from page 1 rather than editing the row at position.
        refreshLayout.autoRefresh();
    }

    @Override
    public void showRejectError(String message) {
        // Only informs the user; the list and the indicators are left as they are.
        ToastUtils.show(message);
    }

    /**
     * Worked steps: from 1, (1/10+1)*10+1 = 11; from 11, (11/10+1)*10+1 = 21. Any start inside a
     * page therefore jumps to the first index of the next page.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // start index of the next page, aligned to the page size
        pageNum = (pageNum / getPageSize() + 1) * getPageSize() + 1;
        orderShipPresenter.loadItemOrder();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        orderShipPresenter.loadItemOrder();
    }
}
