/*
 * Shows the user's withdrawal records in a pull-to-refresh list. A refresh resets pageNo to 1 and
 * replaces the list, and load-more advances pageNo and appends. The presenter reads pageNo through
 * getStart and fetches, then reports back through showWithdrawList or showError.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemWithdrawEntity;
import com.ralvevia.catpay.contract2.WithdrawListContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.ItemWithdrawPresenter;
import com.ralvevia.catpay.ui.adapter.WithdrawAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of withdrawal records. pageNo reaches the presenter as a string through getStart.
 */
public class WithdrawRecordActivity extends BaseActivity implements WithdrawListContract.View2, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private WithdrawAdapter adapter;
    private List<ItemWithdrawEntity> dataList;
    private ItemWithdrawPresenter presenter;
    /**
     * Zero until the first refresh. autoRefresh in initData sets it to 1 before any request goes
     * out.
     */
    private int pageNo;

    @Override
    public BasePresenter createPresenter() {
        presenter = new ItemWithdrawPresenter(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("提现记录");
    }

    @Override
    protected void initData() {
        // dataList is the list handed to the adapter. It is changed in place below, followed by
        // notifyDataSetChanged.
        dataList = new ArrayList<>();
        adapter = new WithdrawAdapter(dataList);
        rvData.setAdapter(adapter);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        // The adapter shows this layout while the list is empty, for example when the first page
        // returns nothing.
        adapter.setEmptyView(emptyView);
        // autoRefresh starts a refresh, which calls onRefresh and so loads the first page with no
        // user action.
        refreshLayout.setOnRefreshLoadMoreListener(this).autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_record;
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showError(String desc) {
        // Rolls back the load-more step, so retrying asks for the same start again. For example,
        // 11 returns to 1, and a failed refresh at 1 stays at 1.
        if (pageNo > 1) {
            pageNo -= getPageSize();
        }
        ToastUtils.showShort(desc);
        if (ObjectUtils.isNotNull(refreshLayout)) {
            // Both finish calls are made, since the code does not track whether a refresh or a
            // load-more failed. The null check covers a callback that arrives after the views are
            // gone.
            refreshLayout.finishLoadMore(false);
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void showWithdrawList(List<ItemWithdrawEntity> list) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Page 1 means a refresh, so the old rows are dropped. Any other start appends.
        if (pageNo == 1) {
            dataList.clear();
        }
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getStart() {
        return String.valueOf(pageNo);
    }

    @Override
    public void onLoadMore(@android.support.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        // Advances by getPageSize(), not by one. After a refresh, successive loads send 1, 11, 21.
        pageNo += getPageSize();
        presenter.loadWithdrawList();
    }

    @Override
    public void onRefresh(@android.support.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        // Resetting to 1 makes showWithdrawList clear the list when this page arrives.
        pageNo = 1;
        presenter.loadWithdrawList();
    }

    @Override
    public int getPageSize() {
        // Used both as the load-more step and as the amount showError rolls back.
        return 10;
    }
}
