/*
 * Screen listing active merchants in a pull-to-refresh list backed by TotalMerchantPresenter. A
 * refresh sets the page value to 1 and each load-more raises it by the page size; getStart and
 * getPageSize expose it for the presenter. Replies arrive through showTotalMerchant or showError.
 * First-page results replace the list and later pages append, while a failed load-more rolls the
 * page value back. initData starts the first load with autoRefresh.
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
import com.ralvevia.catpay.bean.ItemMerchantEntity;
import com.ralvevia.catpay.bean.TotalMerchantEntity;
import com.ralvevia.catpay.contract2.TotalMerchantContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.TotalMerchantPresenter;
import com.ralvevia.catpay.ui.adapter.MerchantAdapter;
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
 * 活跃商户
 */

public class ActiveMerchantActivity extends BaseActivity implements TotalMerchantContract.View2, OnRefreshLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private MerchantAdapter merchantAdapter;
    private TotalMerchantPresenter presenter;
    /**
     * The adapter's backing list; it is mutated in place after initData hands it to the adapter,
     * so notifyDataSetChanged is enough to redraw.
     */
    private List<ItemMerchantEntity> merchants;
    /**
     * Zero until the first refresh sets it to 1; this is the value sent through getStart().
     */
    private int pageIndex;

    //创建一个Presenter
    @Override
    public BasePresenter createPresenter() {
        // Keeps a typed reference so the refresh and load-more handlers can call
        // loadTotalMerchant.
        presenter = new TotalMerchantPresenter(this);
        return presenter;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("活跃商户");
    }

    @Override
    protected void initData() {
        merchants = new ArrayList<>();
        merchantAdapter = new MerchantAdapter(merchants);
        rvData.setAdapter(merchantAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        // The adapter shows this view while merchants is empty.
        merchantAdapter.setEmptyView(emptyView);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        merchantAdapter.setOnItemClickListener(this::onItemClicked);
        // autoRefresh triggers onRefresh, so the first request goes through the same path as a
        // user pull.
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.color_default)
                .setOnRefreshLoadMoreListener(this)
                .autoRefresh();
    }

    /**
     * Opens MerchantMessageActivity with the tapped row's device code under the "keyCode" extra; i
     * is used directly as an index into merchants.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int i) {
        //跳转
        AppNavigator.startActivityWithString(this, MerchantMessageActivity.class, "keyCode", merchants.get(i).getDeviceCode());
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 实现获取接口参数的方法
     */
    @Override
    public String getStart() {
        return String.valueOf(pageIndex);
    }

    /**
     * 请求返回调用的方法
     * @param bean
     */
    @Override
    public void showTotalMerchant(TotalMerchantEntity bean) {
        // Both finish calls are made whichever action started the request, since the reply does
        // not say which one it answers.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The label shows bean.getMerchantCount() rather than the number of rows loaded so far.
        String countFormat = String.format(Locale.CHINA, "%d个商户", bean.getMerchantCount());
        tvCount.setText(countFormat);
        List<ItemMerchantEntity> merchantList = bean.getMerchants();
        // Only page 1 clears, so a refresh replaces the rows while load-more results at 11, 21 and
        // so on are appended.
        if (pageIndex == 1) {
            merchants.clear();
        }
        // An empty page still updates the count and adds nothing to the list.
        if (ObjectUtils.isNotEmpty(merchantList))
            merchants.addAll(merchantList);
        merchantAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String errorMsg) {
        // Undoes the failed load-more step: 21 goes back to 11 and 11 back to 1, so the next
        // load-more asks for the same page again. A failed refresh at 1 stays at 1.
        if (pageIndex > 1) pageIndex -= getPageSize();
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            // Passing false marks the refresh or load as failed in the layout.
            refreshLayout.finishLoadMore(false);
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Each load-more adds getPageSize(), 10: after a refresh at 1 the next requests send 11,
        // then 21, and those results append.
        pageIndex += getPageSize();
        presenter.loadTotalMerchant();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to the first page before loading, so showTotalMerchant clears the old rows.
        pageIndex = 1;
        presenter.loadTotalMerchant();
    }

    @Override
    public int getPageSize() {
        // Step added on each load-more and subtracted again on error.
        return 10;
    }
}
