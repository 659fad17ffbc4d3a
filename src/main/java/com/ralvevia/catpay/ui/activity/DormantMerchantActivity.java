/*
 * Shows the dormant merchants in a list you can pull to refresh and scroll to load more. Both
 * gestures set the page offset and then ask MerchantTotalPresenter2 to load. The presenter reads
 * the offset and size back through getStart and getPageSize, and answers through
 * showTotalMerchantSearch or showTotalMerchantSearchError. The merchants list is the same instance
 * the adapter displays, so it is changed in place and followed by notifyDataSetChanged. A failed
 * load rewinds the offset so the same page can be requested again.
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
import com.ralvevia.catpay.contract2.TotalMerchantSearchContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.MerchantTotalPresenter2;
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

public class DormantMerchantActivity extends BaseActivity implements TotalMerchantSearchContract.TotalMerchantSearchView, OnRefreshLoadMoreListener {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * page is sent as the start. Refresh sets it to 1 and each load more adds
     * getPageSize(), so it runs 1, 11, 21, ... rather than counting pages.
     */
    private int page;
    private MerchantAdapter adapter;
    private List<ItemMerchantEntity> merchants;
    private MerchantTotalPresenter2 presenter;

    /**
     * Keeps its own typed reference to the presenter so the refresh and load-more handlers can
     * call loadTotalMerchantSearch on it.
     */
    @Override
    public BasePresenter createPresenter() {
        presenter = new MerchantTotalPresenter2(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("休眠商户");
    }

    @Override
    protected void initData() {
        // The adapter is built around this exact list, so later code must clear or add to it
        // rather than assign a new list, or the rows on screen would stop following the data.
        merchants = new ArrayList<>();
        adapter = new MerchantAdapter(merchants);
        rvData.setAdapter(adapter);
        // The empty view is inflated without a parent, and the adapter shows it whenever the
        // merchants list has no rows.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(view);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            //跳转到商户信息
            openMerchantDetail(adapter, view1, position);
        });
        // autoRefresh starts the first load by calling onRefresh, which sets page to 1 before the
        // presenter is asked for data.
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.color_default)
                .setOnRefreshLoadMoreListener(this)
                .autoRefresh();
    }

    /**
     * position indexes the merchants list, the same one the adapter shows, and the row's device
     * code is passed to MerchantMessageActivity under "keyCode".
     */
    private void openMerchantDetail(BaseQuickAdapter adapter, View view, int position) {
        //跳转
        AppNavigator.startActivityWithString(this, MerchantMessageActivity.class,"keyCode",merchants.get(position).getDeviceCode());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant;
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * Hands the presenter the current offset as text, for example "11" for the second batch.
     */
    @Override
    public String getStart() {
        return String.valueOf(page);
    }


    @Override
    public void showTotalMerchantSearch(TotalMerchantEntity merchantEntity) {
        // The same callback serves both refresh and load more, so both spinners are stopped
        // whichever one started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The header count comes from the server's merchant total, not from the number of rows
        // loaded so far.
        tvCount.setText(String.format(Locale.CHINA, "%d个商户", merchantEntity.getMerchantCount()));
        List<ItemMerchantEntity> merchantList = merchantEntity.getMerchants();
        // On an empty page this returns early, so the rows already shown stay. A refresh that
        // returns nothing clears the old list first.
        if (ObjectUtils.isEmpty(merchantList)) {
            if (page == 1) {
                merchants.clear();
                adapter.notifyDataSetChanged();
            }
            return;
        }
        // On a refresh (page 1) the old rows are replaced; on any later offset the new batch is
        // appended under them.
        if (page == 1) {
            merchants.clear();
        }
        merchants.addAll(merchantList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTotalMerchantSearchError(String error) {
        // Rewinds a failed load more so the next attempt asks for the same batch again, for
        // example 1 → 11, then a failure brings it back to 1. A failed refresh leaves page at 1.
        if (page > 1) {
            page -= getPageSize();
        }
        // The null check guards the calls to the refresh layout before they are made.
        if (ObjectUtils.isNotNull(refreshLayout)) {
            refreshLayout.finishLoadMore(false);
            refreshLayout.finishRefresh(false);
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves the offset forward by one page size, 1 → 11 with the size of 10.
        page += getPageSize();
        presenter.loadTotalMerchantSearch();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        presenter.loadTotalMerchantSearch();
    }

    /**
     * This value is both the batch size and the step that onLoadMore and the error rewind use.
     */
    @Override
    public int getPageSize() {
        return 10;
    }
}
