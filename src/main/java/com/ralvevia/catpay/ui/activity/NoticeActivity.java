/*
 * Shows notices in a vertical RecyclerView inside a SmartRefreshLayout and fetches them through
 * ItemNoticePresenter, which reads getStart() for the page value. initData builds the list and
 * adapter, then calls autoRefresh, so the first load goes through onRefresh, which sets page to 1.
 * Every load result arrives in showItemNotices, which replaces the list when page is 1 and appends
 * to it otherwise. showError undoes the last page step. The page field is shared between the
 * listener callbacks and the view methods, so it must be set before each presenter call.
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
import com.ralvevia.catpay.bean.ItemNoticeEntity;
import com.ralvevia.catpay.contract2.ItemNoticeContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.ItemNoticePresenter;
import com.ralvevia.catpay.ui.adapter.NoticeAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged notice list. Pull-to-refresh reloads from page 1, and load-more asks for more through the
 * same presenter call. The presenter reads the page from getStart().
 */
public class NoticeActivity extends BaseActivity implements ItemNoticeContract.View2 , OnRefreshLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list shared with the adapter. It is changed in place, so the adapter shows the new
     * rows after notifyDataSetChanged.
     */
    private List<ItemNoticeEntity> notices;
    private NoticeAdapter adapter;
    private ItemNoticePresenter presenter;
    /**
     * Page number sent as the start. It stays 0 until the first refresh sets it to 1.
     */
    private int page;

    @Override
    public BasePresenter createPresenter() {
        presenter = new ItemNoticePresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("通知公告");
    }

    @Override
    protected void initData() {
        // The list and adapter are created before autoRefresh below, so they exist before any load
        // result arrives.
        notices = new ArrayList<>();
        adapter = new NoticeAdapter(notices);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(adapter);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(view);
        refreshLayout.setPrimaryColorsId(R.color.color_base,R.color.white).setOnRefreshLoadMoreListener(this).autoRefresh();
    }

    @Override
    public String getStart() {
        return String.valueOf(page);
    }

    @Override
    public void showItemNotices(List<ItemNoticeEntity> data) {
        // Both indicators are closed because the same callback serves both refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 means a refresh, so the old rows are dropped. With page 11, the new rows are
        // appended instead.
        if(page == 1) {
            notices.clear();
        }
        this.notices.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
        // Rolls back the step made by onLoadMore so that a retry asks for the same start. For
        // example, a failed load at 11 returns page to 1, and a failed refresh leaves page at 1.
        if (page > 1) {
            page -= getPageSize();
        }
        // Passing false marks the refresh or load-more as failed.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Adds getPageSize(), which returns 10, so successive pages are 1, 11, 21 after a
        // refresh.
        page +=getPageSize();
        presenter.loadItemNotices();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        page = 1;
        presenter.loadItemNotices();
    }

    @Override
    public int getPageSize() {
        return 10;
    }
}
