/*
 * Shows a summary of amounts and a paged list of entries, and links to withdrawal, more details
 * and two fixed explanation dialogs. The summary is loaded once in initData. The list comes
 * through the refresh layout: a pull or autoRefresh resets to page 1, and load-more moves the
 * start one page on. showList replaces or appends rows depending on that start. showToast is the
 * failure path: it steps the start back and ends both the refresh and the load-more animations.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.EncourageEntity;
import com.ralvevia.catpay.bean.ItemEncourageEntity;
import com.ralvevia.catpay.contract.activity.EncourageContract.EncourageView;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.EncouragePresenter;
import com.ralvevia.catpay.ui.adapter.EncourageAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 鼓励金
 */
public class EncourageActivity extends BaseActivity implements EncourageView,
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.ib_message)
    ImageButton ibMessage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private EncouragePresenter presenter;
    private List<ItemEncourageEntity> items;
    private EncourageAdapter adapter;
    /**
     * Start of the current page, sent as a string; 1 on refresh, then 11, 21 and so on.
     */
    private int pageIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_encourage;
    }


    @Override
    public BasePresenter createPresenter() {
        presenter = new EncouragePresenter(this);
        // Unlike the replace screen, the presenter is handed back to the base class here as well
        // as kept in the field.
        return presenter;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("鼓励金");
        ibMessage.setVisibility(View.VISIBLE);
        ibMessage.setImageResource(R.drawable.icon_title_what);
    }

    @Override
    protected void initData() {
        // The summary request is sent before the list and adapter are built; autoRefresh then
        // triggers onRefresh, which fetches the first page.
        presenter.loadEncourage();
        items = new ArrayList<>();
        adapter = new EncourageAdapter(items);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(adapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(emptyView);
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.color_default)
                .setOnRefreshLoadMoreListener(this).autoRefresh();
    }


    @OnClick({R.id.tv_withdraw, R.id.ib_message, R.id.ib_back, R.id.img_what, R.id.tv_more})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastDoubleClick(view)) return;
        switch (view.getId()) {
            case R.id.tv_withdraw:
                ActivityUtils.startActivity(this, WithdrawActivity.class);
                break;
            case R.id.ib_message:
                // Both dialogs show fixed text with a single dismiss button.
                ActivityUtils.showDialog(this, "鼓励奖说明", "鼓励金为平台对于微创客的额外奖励，需要达到一定的交易量才能获得奖励。" +
                        "\n鼓励金包含两部分：\n1.创客推荐微创客，微创客获得20元鼓励金，该部分鼓励金有效期一个月。" +
                        "\n2.微创客推荐微创客，根据选择的推荐方案，获得100元鼓励金，这部分鼓励金永久有效。", "知道了");
                break;
            case R.id.img_what:
                ActivityUtils.showDialog(this, "可提金额说明", "鼓励金为平台对于微创客的额外奖励，需要达到一定的交易量才能获得奖励。可提金额:达到指定交易量获得的奖励，可以提现", "知道了");
                break;
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.tv_more:
                ActivityUtils.startActivity(this, GetEncourageActivity.class);
                break;
        }
    }

    @Override
    public String getStart() {
        return String.valueOf(pageIndex);
    }

    @Override

    public void showEncourage(EncourageEntity entity) {
        // The large figure uses the available amount; the line below puts the drawable amount
        // after a fixed label, both formatted by DeviceHelper.formatAmount.
        tvTotalMoney.setText(DeviceHelper.formatAmount(entity.getAvailableAmount()));
        String exchanged = String.format(Locale.getDefault(), " 已兑换金额(元)：%s", DeviceHelper.formatAmount(entity.getDrawableAmount()));
        tvMoney.setText(exchanged);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void showToast(String msg) {
        // Undoes a failed load-more step, for example 21 back to 11, then marks the refresh and
        // the load-more as failed.
        if (pageIndex > 1) {
            pageIndex -= getPageSize();
        }
        ToastUtils.showToast(msg);
        if (ObjectUtils.isNotNull(refreshLayout)) {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showList(List<ItemEncourageEntity> list) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A start of 1 means a refresh, so old rows are dropped; any other start adds the rows
        // after the current ones.
        if (pageIndex == 1) {
            items.clear();
        }
        items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@android.support.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        pageIndex += getPageSize();
        presenter.loadEncourageList();
    }

    @Override
    public void onRefresh(@android.support.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        pageIndex = 1;
        presenter.loadEncourageList();
    }

    @Override
    public int getPageSize() {
        return 10;
    }
}
