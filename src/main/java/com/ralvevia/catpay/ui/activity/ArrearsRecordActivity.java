/*
 * Shows a paged, pull-to-refresh list of arrears records for the keyId passed in the intent. The
 * activity serves as the RecordView for a RecordPresenter. Refresh and load-more gestures set
 * pageIndex and then call loadRecords. The view exposes keyId, a start offset and a page size of
 * 10, and results come back through showRecords or showError. initView must create the list and
 * adapter before autoRefresh fires, because the first reply writes into them.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemBackMoneyEntity;
import com.ralvevia.catpay.contract.view.record.RecordView;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.RecordPresenter;
import com.ralvevia.catpay.ui.adapter.ArrearsRecordAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 欠款记录
 */
public class ArrearsRecordActivity extends BaseActivity implements RecordView, OnRefreshLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    /**
     * Assigned in createPresenter, which also returns it to the base class, so the refresh
     * callbacks use that same instance.
     */
    private RecordPresenter presenter;//p层
    /**
     * Holds a start offset rather than a page number: 1 after a refresh, then 11, 21 and so on
     * after each load-more.
     */
    private int pageIndex;//第几页
    private String keyId;
    private ArrearsRecordAdapter adapter;
    private List<ItemBackMoneyEntity> records;//列表数据

    @Override
    public BasePresenter createPresenter() {
        return presenter = new RecordPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        keyId = getIntent().getStringExtra("keyId");
    }

    @Override
    protected void initTitle() {
        StatusBarUtils.applyStatusBar(this);
    }

    @Override
    protected void initView() {
        records = new ArrayList<>();
        adapter = new ArrearsRecordAdapter(records);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(adapter);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(view);
        // autoRefresh triggers onRefresh, so the first page is requested as soon as the screen
        // opens.
        refreshLayout.setPrimaryColorsId(R.color.color_base, R.color.white).setOnRefreshLoadMoreListener(this).autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_arrears_record;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves the offset on by one page size, e.g. from 1 to 11.
        pageIndex = pageIndex + getPageSize();
        presenter.loadRecords();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        presenter.loadRecords();
    }

    @Override
    public String getKeyId() {
        return keyId;
    }

    @Override
    public String getStart() {
        return String.valueOf(pageIndex);
    }

    @Override
    public void showError(String desc) {
        ToastUtils.show(desc);
        // A failed load-more moves the offset back one page, e.g. from 21 to 11, so the next try
        // asks for the same rows. A failed refresh at 1 is left unchanged.
        if (pageIndex > 1) pageIndex = pageIndex - getPageSize();
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            // Passing false ends each indicator as failed, and calling both covers whichever
            // gesture was running.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showRecords(List<ItemBackMoneyEntity> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // An offset of 1 means this reply answers a refresh, so the old rows are replaced. Any
        // other offset appends the new rows to the list.
        if (pageIndex == 1) records.clear();
        records.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getPageSize() {
        return 10;
    }
}
