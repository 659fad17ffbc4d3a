/*
 * Lists merchants page by page in a pull-to-refresh list and opens a merchant's details on tap. A
 * refresh resets the page cursor to 1, and a load-more moves it ahead by the page size. Each time,
 * the presenter is asked to load. The result comes back through showTotalMerchantDetail, which
 * shows the count and then clears or appends to the shared merchants list. A failed load moves the
 * cursor back, so the next attempt asks for the same page again. initData must run before any
 * callback, since the callbacks use the list and adapter it builds.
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
import com.ralvevia.catpay.contract2.TotalMerchantDetailContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.TotalMerchantPresenter2;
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

public class SuperiorMerchantActivity extends BaseActivity implements TotalMerchantDetailContract.View2,
        OnRefreshLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Kept as its concrete type so refresh and load-more can call loadTotalMerchantDetail; the
     * same object is handed back from createPresenter.
     */
    private TotalMerchantPresenter2 presenter;
    /**
     * The adapter is built on this list, so it is cleared and refilled in place rather than
     * replaced, keeping the adapter and the click handler on the same data.
     */
    private List<ItemMerchantEntity> merchants;
    private MerchantAdapter merchantAdapter;
    /**
     * Page cursor; it is 0 until the first refresh sets it to 1.
     */
    private int page;

    @Override
    public BasePresenter createPresenter() {
        presenter = new TotalMerchantPresenter2(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("优质商户");
    }

    @Override
    protected void initData() {
        merchants = new ArrayList<>();
        merchantAdapter = new MerchantAdapter(merchants);
        rvData.setAdapter(merchantAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        merchantAdapter.setEmptyView(emptyView);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        merchantAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        // autoRefresh starts a refresh at once, which reaches onRefresh and loads page 1.
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.color_default).setOnRefreshLoadMoreListener(this).autoRefresh();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes merchants directly, which matches the rows because the adapter shows
        // this same list.
        String code = merchants.get(position).getDeviceCode();
        AppNavigator.startActivityWithString(this, MerchantMessageActivity.class, "keyCode", code);
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Returns the paging cursor.
     */
    @Override
    public String getStart() {
        return String.valueOf(page);
    }

    @Override
    public void showTotalMerchantDetail(TotalMerchantEntity entity) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        String count = String.format(Locale.CHINA, "%d个商户", entity.getMerchantCount());
        tvCount.setText(count);

        List<ItemMerchantEntity> data = entity.getMerchants();
        // A refresh replaces the list instead of appending to it.
        if (page == 1)
            merchants.clear();
        // Null or empty data returns after the count is shown, so a later page leaves the list as
        // it was.
        if (ObjectUtils.isEmpty(data)) {
            merchantAdapter.notifyDataSetChanged();
            return;
        }

        merchants.addAll(data);
        merchantAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
        // Undoes the load-more step: a failed request at cursor 21 drops it back to 11, so the
        // next load-more asks for 21 again; a failed refresh keeps 1.
        if (page > 1)
            page -= getPageSize();
        if (ObjectUtils.isNotNull(refreshLayout)) {
            // Passing false ends both loading states as failed.
            refreshLayout.finishLoadMore(false);
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves the cursor by getPageSize(), so it goes 1, 11, 21 and so on.
        page += getPageSize();
        presenter.loadTotalMerchantDetail();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        presenter.loadTotalMerchantDetail();
    }

    @Override
    public int getPageSize() {
        return 10;
    }
}
