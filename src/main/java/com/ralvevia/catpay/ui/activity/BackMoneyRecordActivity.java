/*
 * Shows a paged, pull-to-refresh list of payback records for the keyId passed in the intent. The
 * activity is the RecordView for a RecordPresenter: refresh resets pageIndex to 1, load-more
 * advances it by the page size of 10, and each gesture then calls loadRecords. The presenter can
 * read keyId and the start offset through the view, and it answers through showRecords or
 * showError. The list and adapter must exist before autoRefresh fires, because the first reply
 * fills them.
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
import com.ralvevia.catpay.ui.adapter.BackMoneyAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity:回款记录
 */
public class BackMoneyRecordActivity extends BaseActivity implements RecordView, OnRefreshLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    /**
     * Created and returned in createPresenter; the refresh and load-more callbacks call this same
     * instance.
     */
    private RecordPresenter presenter;//p层
    /**
     * Holds a start offset rather than a page number: 1, then 11, 21 and so on.
     */
    private int pageIndex;//第几页
    private String keyId;
    private BackMoneyAdapter adapter;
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
    protected int getLayoutId() {
        return R.layout.activity_back_money_record;
    }

    @Override
    protected void initTitle() {
        tvTitle.setText("回款记录");
    }

    @Override
    protected void initView() {
        records = new ArrayList<>();
        adapter = new BackMoneyAdapter(records);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(adapter);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(view);
        // autoRefresh calls onRefresh, so the first page loads when the screen opens.
        refreshLayout.setPrimaryColorsId(R.color.color_base, R.color.white).setOnRefreshLoadMoreListener(this).autoRefresh();
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the offset by one page size, e.g. from 11 to 21.
        pageIndex = pageIndex + getPageSize();
        presenter.loadRecords();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 tells showRecords to replace the list instead of appending.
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
        // A failed load-more steps back so the same page is asked for again.
        if (pageIndex > 1) pageIndex = pageIndex - getPageSize();
        // Both indicators are ended as failed, because either gesture may have started the
        // request.
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showRecords(List<ItemBackMoneyEntity> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only a reply to a refresh (offset 1) clears the old rows; load-more replies are appended
        // to the end.
        if (pageIndex == 1) records.clear();
        records.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getPageSize() {
        return 10;
    }
}
