/*
 * Lists return records in pages of 10 with pull-to-refresh and load-more, both handled by this
 * activity as the SmartRefreshLayout listener. Refresh sets pageNo to 1 and load-more advances it;
 * ReceiptPresenter loads through loadItemReceipts and answers through showItemReceipts or
 * showError. Tapping a record opens MachinesReturnDetailsActivity for a result, and a RESULT_OK
 * answer reloads from the first page.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemReceiptEntity;
import com.ralvevia.catpay.contract2.ItemReceiptContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.ReceiptPresenter;
import com.ralvevia.catpay.ui.adapter.MyReceiptAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MachinesReturnRecordActivity extends BaseActivity implements ItemReceiptContract.View2, OnRefreshLoadMoreListener {
    public static final int REQUEST_CODE_DETAIL = 1;
    private ReceiptPresenter presenter;

    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    /**
     * Sent as a string through getStart. onRefresh sets it to 1, and each load-more adds 10, so
     * it runs 1, 11, 21.
     */
    private int pageNo;
    private List<ItemReceiptEntity> receipts;
    private MyReceiptAdapter receiptAdapter;

    @Override
    public BasePresenter createPresenter() {
        presenter = new ReceiptPresenter(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBar(this);
        barTitle.setText("回拨记录");
    }

    @Override
    protected void initData() {
        receipts = new ArrayList<>();
        receiptAdapter = new MyReceiptAdapter(receipts);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(receiptAdapter);

        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        receiptAdapter.setEmptyView(view);
        // autoRefresh triggers onRefresh, so the first page loads without any user gesture.
        refreshLayout.setPrimaryColorsId(R.color.color_base, R.color.white).setOnRefreshLoadMoreListener(this).autoRefresh();

        receiptAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Bundle args = new Bundle();
            // The receipt id travels under the key agentId, which the details screen reads back.
            args.putString("agentId", receipts.get(position).getReceiptId());
            ActivityUtils.startForResult(this, MachinesReturnDetailsActivity.class,
                    args, REQUEST_CODE_DETAIL
            );
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_machines_return_record;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public String getStart() {
        return String.valueOf(pageNo);
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public void showError(String message) {
        // Undoes the step onLoadMore took, so a retry asks for the same start: a failed load at 21
        // goes back to 11, and at 1 nothing changes.
        if (pageNo > 1) {
            pageNo -= getPageSize();
        }
        if (ObjectUtils.isNotNull(refreshLayout)) {
            // Both spinners are ended as failed, because either gesture may have started the load.
            refreshLayout.finishLoadMore(false);
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void showItemReceipts(List<ItemReceiptEntity> entities) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Start 1 means a refresh, so old rows are dropped; later pages are appended.
        if (pageNo == 1) {
            receipts.clear();
        }
        receipts.addAll(entities);
        receiptAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // From 1 this asks for 11, then 21.
        pageNo += getPageSize();
        presenter.loadItemReceipts();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        pageNo = 1;
        presenter.loadItemReceipts();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the details screen's RESULT_OK reloads the list; backing out leaves it as it was.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_DETAIL) {
            refreshLayout.autoRefresh();
        }
    }
}
