/*
 * Paged order list for one order type taken from the fragment arguments. The presenter reads its
 * query back through getOrderStatus, getAuditStatus, getStart and getPageSize. A refresh sets
 * pageIndex to 1, load more moves it forward by the page size, and showItemOrders replaces the
 * list on page 1 and appends after that, while showError moves the index back. Cancel, remind and
 * confirm taps on an item go to the presenter; their results are toasted, and cancel and confirm
 * reload the list.
 */
package com.ralvevia.catpay.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemOrderEntity;
import com.ralvevia.catpay.contract2.ItemOrderContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.OrderPresenter;
import com.ralvevia.catpay.ui.activity.OrderDetailsActivity;
import com.ralvevia.catpay.ui.adapter.MyOrderAdapter;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.SpUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment implements ItemOrderContract.View2, OnRefreshLoadMoreListener {

    /**
     * Arguments key for the order type read in setupBeforeViews.
     */
    public static final String INTENT_TYPE = "intent_type";
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter is given this same list, so changes made here appear after notifyDataSetChanged.
     */
    private List<ItemOrderEntity> dataList;
    private MyOrderAdapter adapter;
    /**
     * Starts at 0 and becomes 1 on the first refresh.
     */
    private int pageIndex;
    private OrderPresenter presenter;
    /**
     * Stays 0 when there are no arguments, which sends an empty order status and an empty audit
     * status.
     */
    private int orderType = 0;

    @Override
    public BasePresenter createPresenter() {
        return presenter = new OrderPresenter(this);
    }

    /**
     * 如果不为空，刷新数据
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Reloads the first page; the old rows stay until the reply reaches showItemOrders.
        if (ObjectUtils.isNotEmpty(presenter)) {
            pageIndex = 1;
            presenter.loadItemOrders();
        }
    }

    @Override
    protected void setupBeforeViews() {
        super.setupBeforeViews();
        Bundle bundle = getArguments();
        if (ObjectUtils.isEmpty(bundle))
            return;
        // Bundle.getInt gives 0 when the key is missing.
        orderType = bundle.getInt(INTENT_TYPE);
    }

    /**
     * 加载数据
     */
    @Override
    protected void initData() {
        dataList = new ArrayList<>();
        adapter = new MyOrderAdapter(dataList);
        rvData.setAdapter(adapter);
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_empty_view, null);
        // The adapter shows this view whenever the list is empty.
        adapter.setEmptyView(view);
        rvData.setLayoutManager(new LinearLayoutManager(activity));
        adapter.setOnItemClickListener((adapter1, view1, position) -> onItemClick(adapter1, view1, position));
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> onItemChildClick(adapter1, view1, position));
        // autoRefresh calls onRefresh, which loads the first page.
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.color_default).setOnRefreshLoadMoreListener(this).autoRefresh();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes dataList directly, and the entity is passed as a Parcelable under
        // "keyEntity".
        ItemOrderEntity entity = dataList.get(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("keyEntity", entity);
        AppNavigator.startActivityWithBundle(activity, OrderDetailsActivity.class, bundle);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            //取消订单
            case R.id.tv_cancel:
                // Only cancel passes the row position along with the order id.
                presenter.cancelOrder(position, dataList.get(position).getId());
                break;
            //去审核
            case R.id.tv_examine:
                presenter.remindOrder(dataList.get(position).getId());
                break;
            //确认收货
            case R.id.tv_confirm:
                presenter.confirmOrder(dataList.get(position).getId());
                break;
            default:
                break;
        }
    }

    @Override
    public Context getContext() {
        // Returns the host activity held by the base fragment.
        return activity;
    }

    @Override
    public String getOrderStatus() {
        // Types 0 and 1 send an empty order status. Any other type sends its number as text, e.g. 3
        // gives "3".
        switch (orderType)
        {
            case 0:
            case 1:
                return "";
            default:
                return String.valueOf(orderType);
        }
    }

    @Override
    public String getAuditStatus() {
        // Only type 1 sends an audit status, "10", together with an empty order status.
        return orderType == 1 ? "10" : "";
    }

    @Override
    public String getStart() {
        // The page index travels as the start text.
        return String.valueOf(pageIndex);
    }

    @Override
    public void showItemOrders(List<ItemOrderEntity> entities) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Page 1 replaces the rows and later pages append, e.g. a reply at index 11 adds up to 10
        // rows after the first 10.
        if (pageIndex == 1) {
            dataList.clear();
        }
        dataList.addAll(entities);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        // A failed later page moves the index back one step, e.g. 11 back to 1, so the next load
        // more asks for 11 again; a failed first page keeps 1.
        if (pageIndex > 1) {
            pageIndex -= getPageSize();
        }
        // Closes both refresh and load more as failed, but only while the layout is bound.
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishLoadMore(false);
            refreshLayout.finishRefresh(false);
        }
        ToastUtils.showShort(message);
    }

    @Override
    public void showOrderStatus(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showCancelResult(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showOrderResult(int position, String message) {
        // Adds the item's score to the stored score; this runs before autoRefresh, so dataList
        // still holds that item at position.
        int score = SpUtils.getInstance().getInt("score") + dataList.get(position).getScore();
        SpUtils.getInstance().put("score", score);
        ToastUtils.showShort(message);
        refreshLayout.autoRefresh();
    }

    @Override
    public void showConfirmResult(String message) {
        ToastUtils.showShort(message);
        // Reloads the list so the confirmed order shows its new state.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances by getPageSize(), which is 10, not by 1: 1, 11, 21 and so on.
        pageIndex += getPageSize();
        presenter.loadItemOrders();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always starts again from index 1.
        pageIndex = 1;
        presenter.loadItemOrders();
    }

    @Override
    public int getPageSize() {
        // Rows per request and also the step by which pageIndex moves.
        return 10;
    }

    /**
     * 完成初始化操作
     */
    @Override
    protected void initViews() {
    }

    /**
     * 获取布局文件
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }
}
