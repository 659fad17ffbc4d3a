/*
 * Shows one team agent's profit summary for a month, with a paged list of that month's profit
 * items below it. The team id and month come from the intent extras, and the month falls back to
 * the current one when it is empty. initData asks the presenter for the summary and then
 * auto-refreshes the list. The presenter reads its query back through getStart, getMonth and
 * getAgentId, and it answers through showTeamProfit, showTeamProfitItems or showItemsLoadError.
 * The page field is shared by the refresh and load-more callbacks and by the result callbacks, so
 * each request must set it before calling the presenter.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemProfitEntity;
import com.ralvevia.catpay.bean.TeamProfitEntity;
import com.ralvevia.catpay.format.TextFormatter;
import com.ralvevia.catpay.contract2.TeamProfitContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.TeamProfitPresenter;
import com.ralvevia.catpay.ui.adapter.ProfitAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.DatePickerHelper;
import com.ralvevia.catpay.utils.DateUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 收益明细
 */
public class ProfitDetailedActivity extends BaseActivity implements TeamProfitContract.View2, OnRefreshLoadMoreListener {

    /**
     * Shows the current period and also opens the date picker when clicked.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * time is a yyyy-MM month handed out by getMonth. teamId comes from the "keyId" extra and is
     * handed out by getAgentId.
     */
    private String time, teamId;
    /**
     * page is the start offset sent through getStart, not a page number. It is 1 after a refresh
     * and grows by getPageSize on each load-more.
     */
    private int page;

    private TeamProfitPresenter presenter;
    /**
     * The adapter receives this same list, so clear and addAll in showTeamProfitItems change what
     * it shows in place.
     */
    private List<ItemProfitEntity> profitList;
    private ProfitAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        // Keeps the typed presenter so the loadTeamProfit and loadTeamProfitItems calls need no
        // cast.
        presenter = new TeamProfitPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profit_detailed;
    }

    @Override
    public void setListeners() {
        super.setListeners();

        // getStringExtra returns null when an extra is missing. A null time is replaced in
        // initViews, but a null teamId is passed on unchanged.
        teamId = getIntent().getStringExtra("keyId");
        time = getIntent().getStringExtra("keyTime");
    }

    @Override
    protected void initViews() {
        tvTitle.setText("收益明细");

        if (StringUtils.isEmpty(time)) {
            // Locale.US keeps the digits ASCII, and onDateChosen uses the same pattern, so the
            // presenter always receives one format.
            time = DateUtils.getNowString(new SimpleDateFormat("yyyy-MM", Locale.US));
        }

        tvTime.setText(String.format(Locale.CHINA, "时间周期：%s", time));
    }

    @Override
    protected void initData() {
        // The summary request is separate from the item list, which is loaded by the refresh
        // below.
        presenter.loadTeamProfit();

        // The list and the adapter must exist before autoRefresh, because the refresh result is
        // added into profitList.
        profitList = new ArrayList<>();
        adapter = new ProfitAdapter(profitList);
        rvData.setAdapter(adapter);
        rvData.setLayoutManager(new LinearLayoutManager(this));

        // Inflated without a parent. The adapter shows this view while the list is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(view);

        // autoRefresh ends in onRefresh, which sets page to 1 and requests the first batch.
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.color_default).setOnRefreshLoadMoreListener(this).autoRefresh();
    }

    @Override
    public String getStart() {
        // Sent as text, for example "11" for the second batch after a refresh.
        return String.valueOf(page);
    }

    @Override
    public String getMonth() {
        return time;
    }

    @Override
    public String getAgentId() {
        return teamId;
    }

    @Override
    public void showTeamProfit(TeamProfitEntity data) {
        // Produces the name, then the level in full-width brackets, then the masked phone number.
        String str = String.format(Locale.CHINA, "%s（%s）%s", data.getAgentName(), data.getLevelName(),
                TextFormatter.maskPhone(data.getMobilePhone()));
        tvName.setText(str);
        tvTotalMoney.setText(TextFormatter.formatAmount(data.getTotalTradeAmount()));
        tvMoney.setText(TextFormatter.formatAmount(data.getTeamProfitAmount()));
        tvCount.setText(String.valueOf(data.getTotalTradeCount()));
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showItemsLoadError(String errorMsg) {
        // Undoes the load-more step so a retry asks for the same offset again, for example 11 back
        // to 1. A failed refresh at offset 1 is left alone.
        if (page > 1) {
            page -= getPageSize();
        }
        // Both are finished with false, so whichever indicator is running stops and is marked as
        // failed.
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishLoadMore(false);
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void showTeamProfitItems(List<ItemProfitEntity> list) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // Only offset 1, which is a refresh, replaces the list. Every other offset appends to it.
        if (page == 1) {
            profitList.clear();
        }

        profitList.addAll(list);
        // A full notify is used because the list may have been cleared and refilled.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Steps by getPageSize(), so after a refresh page goes 1, 11, 21. A load-more before any
        // refresh starts from 0 and gives 10.
        page += getPageSize();
        presenter.loadTeamProfitItems();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets the offset, so the next batch replaces the current list in showTeamProfitItems.
        page = 1;
        presenter.loadTeamProfitItems();
    }

    @Override
    public int getPageSize() {
        // The batch size is also the step used by onLoadMore and by the rollback in
        // showItemsLoadError.
        return 10;
    }

    @OnClick({R.id.ib_back, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_time:
                // The chosen date is passed to onDateChosen.
                new DatePickerHelper(this)
                        .setOnDateSelectedListener((date, chosenView) -> onDateChosen(date, chosenView))
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * time is updated before reloading because getMonth returns it to the presenter.
     */
    private void onDateChosen(Date date, View chosenView) {
        // Uses the same yyyy-MM pattern and locale as the default set in initViews.
        time = DateUtils.date2String(date, new SimpleDateFormat("yyyy-MM", Locale.US));
        tvTime.setText(String.format(Locale.CHINA, "时间周期：%s", time));

        // Reloads the summary for the new month. autoRefresh then resets page to 1 and reloads the
        // list.
        presenter.loadTeamProfit();
        refreshLayout.autoRefresh();
    }
}
