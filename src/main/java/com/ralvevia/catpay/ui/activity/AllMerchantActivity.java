/*
 * Lists all merchants with pull-to-refresh and load-more, paged through MerchantTotalPresenter.
 * The presenter reads the offset from getStart and the size from getPageSize. page is the shared
 * state: onRefresh resets it to 1, onLoadMore moves it forward by the page size, and the error
 * callback moves it back. Each response updates the merchant count header and either replaces
 * (page 1) or extends the merchants list the adapter was built over. Tapping a row opens
 * MerchantMessageActivity with that merchant's device code.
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
import com.ralvevia.catpay.contract2.TotalMerchantContract2;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.MerchantTotalPresenter;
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
 * 全部商户 模块
 */
public class AllMerchantActivity extends BaseActivity implements
        TotalMerchantContract2.TotalMerchantView, OnRefreshLoadMoreListener {
    //表头
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //商户数量
    @BindView(R.id.tv_count)
    TextView tvCount;
    //列表
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    //刷新
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    //请求页数
    private int page;
    //adapter
    private MerchantAdapter adapter;
    /**
     * Created once in initData and handed to the adapter; later only cleared or appended to.
     */
    private List<ItemMerchantEntity> merchants;

    private MerchantTotalPresenter presenter;

    @Override
    public BasePresenter createPresenter() {
        presenter = new MerchantTotalPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("全部商户");
    }

    @Override
    protected void initData() {

        merchants = new ArrayList<>();
        //设置adapter
        adapter = new MerchantAdapter(merchants);
        rvData.setAdapter(adapter);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(view);

        //设置布局管理器
        rvData.setLayoutManager(new LinearLayoutManager(this));
        //设置子条目点击事件
        adapter.setOnItemClickListener((adapter, view1, position) -> onItemClick(adapter, view1, position));
        //设置刷新
        //刷新
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.color_default)
                .setOnRefreshLoadMoreListener(this)
                .autoRefresh();

    }

    /**
     * 子条目点击
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //界面跳转
        AppNavigator.startActivityWithString(this, MerchantMessageActivity.class, "keyCode",
                merchants.get(position).getDeviceCode());
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 请求参数
     */
    @Override
    public String getStart() {
        // page is an offset and not a page number. It is 1 after a refresh and goes up by 10 for
        // each load-more, so it is sent as "1", "11", "21" and so on.
        return String.valueOf(page);
    }

    @Override
    public void showTotalMerchant(TotalMerchantEntity entity) {
        //结束刷新和加载
        refreshLayout.finishLoadMore();
        // Both are finished because the same callback answers a refresh and a load-more.
        refreshLayout.finishRefresh();
        //设置结果数
        String count = String.format(Locale.CHINA, "%d个商户", entity.getMerchantCount());
        tvCount.setText(count);

        List<ItemMerchantEntity> list = entity.getMerchants();
        //当前请求的页数为1时，清空已有的数据
        if (page == 1) {
            //清空数据
            merchants.clear();
        }
        // An empty result returns before anything is appended. On page 1 the old rows have
        // already been cleared, matching the count text.
        if (ObjectUtils.isEmpty(list)) {
            //判空处理
            adapter.notifyDataSetChanged();
            return;
        }
        //添加数据
        merchants.addAll(list);
        // Load-more results are appended after the rows already shown.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTotalMerchantError(String message) {
        // A failure shows no message. Only the page and, when bound, the refresh layout are reset.
        if (page > 1) {
            // Undoes the step of a failed load-more: an error at offset 21 returns page to 11, so
            // the next load-more asks for 21 again. A failed refresh leaves page at 1.
            page -= getPageSize();
        }
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            //结束刷新和加载
            refreshLayout.finishLoadMore(false);
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {  //加载更多
        // Moves the offset forward by one page before asking for more, for example from 11 to 21.
        page += getPageSize();
        presenter.loadTotalMerchant();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {  //刷新
        page = 1;
        presenter.loadTotalMerchant();
    }

    @Override
    public int getPageSize() {
        // Ten rows per request; the same value is the step used for page.
        return 10;
    }
}
