/*
 * Lists merchants that still need certification in a list with pull-to-refresh and load-more, with
 * a total count on top. initData sets up the adapter over merchants and calls autoRefresh, which
 * leads to onRefresh. onRefresh and onLoadMore move pageIndex and ask the presenter to load, and
 * the presenter reads the offset and size back through getStart and getPageSize. showNotMerchant
 * adds each page to merchants, clearing it first when pageIndex is 1, and showError steps
 * pageIndex back. Tapping a row opens its device in MachinesInfoActivity.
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
import com.ralvevia.catpay.bean.NotMerchantEntity;
import com.ralvevia.catpay.contract2.NotMerchantContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.NotMerchantPresenter;
import com.ralvevia.catpay.ui.adapter.NotMerchantAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 需认证商户
 */
public class NotActivateMerchantActivity extends BaseActivity implements NotMerchantContract.View2,
        OnRefreshLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private NotMerchantPresenter presenter;
    private NotMerchantAdapter adapter;
    /**
     * Start offset returned by getStart: 1 after a refresh, then raised by the page size on each
     * load more, giving 1, 11, 21.
     */
    private int pageIndex;
    /**
     * Rows shown by the adapter; only showNotMerchant changes it.
     */
    private List<NotMerchantEntity.MerchantsEntity> merchants;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("需认证商户");
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new NotMerchantPresenter(this);
        return presenter;
    }

    @Override
    protected void initData() {
        merchants = new ArrayList<>();
        adapter = new NotMerchantAdapter(merchants);
        rvData.setAdapter(adapter);
        // The adapter shows this view when there are no rows.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(emptyView);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(this::onItemClick);
        // autoRefresh starts the first load through onRefresh, so initData makes no separate load
        // call.
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.color_default).setOnRefreshLoadMoreListener(this).autoRefresh();
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
        // Reads the device code of the entry at the clicked position in merchants.
        AppNavigator.startActivityWithString(this, MachinesInfoActivity.class, "deviceCode", merchants.get(pos).getDeviceCode
                ());
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public String getStart() {
        return String.valueOf(pageIndex);
    }

    @Override
    public void showNotMerchant(NotMerchantEntity notMerchantEntity) {
        // Both finishes are called because the response may answer either a refresh or a load
        // more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        String count = String.format(Locale.CHINA, "%d个商户", notMerchantEntity.getMerchantCount());
        tvCount.setText(count);
        List<NotMerchantEntity.MerchantsEntity> merchants = notMerchantEntity.getMerchants();
        // pageIndex 1 means a refresh, so the old rows are dropped before the new page is added.
        if (pageIndex == 1)
            this.merchants.clear();
        // A null or empty page adds nothing to the shown list.
        if (ObjectUtils.isNotEmpty(merchants))
            this.merchants.addAll(merchants);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        // Only finishes the indicators when the layout reference is present.
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishLoadMore(false);
            refreshLayout.finishRefresh(false);
        }
        // Steps back after a failed load more: 21 returns to 11, so the next load more asks for 21
        // again. After a failed refresh pageIndex stays 1.
        if (pageIndex > 1)
            pageIndex -= getPageSize();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances before loading, so starting from 1 the first load more requests offset 11.
        pageIndex += getPageSize();
        presenter.loadNotMerchant();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes showNotMerchant clear the list when the response arrives.
        pageIndex = 1;
        presenter.loadNotMerchant();
    }

    @Override
    public int getPageSize() {
        // Used both as the request size and as the step for pageIndex.
        return 10;
    }
}
