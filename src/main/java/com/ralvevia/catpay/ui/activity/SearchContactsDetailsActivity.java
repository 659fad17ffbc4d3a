/*
 * Lists the team rows under one entity, which arrives as the "keyEntity" Parcelable extra, for a
 * one-month period the user can change. The period starts as the current month in yyyy-MM form.
 * The time label opens a date picker, and each pick updates the label and calls
 * TeamDetailPresenter.loadTeamItem again. The presenter reads its inputs back through getTeamItem
 * and getTeamId and delivers rows to showTeamItems, which refills the list shared with
 * TeamChildAdapter.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.contract2.TeamItemContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.TeamDetailPresenter;
import com.ralvevia.catpay.ui.adapter.TeamChildAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.DatePickerHelper;
import com.ralvevia.catpay.utils.DateUtils;
import com.ralvevia.catpay.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SearchContactsDetailsActivity extends BaseActivity implements TeamItemContract.View2 {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private ItemTeamEntity teamEntity;
    private TeamDetailPresenter presenter;
    private List<ItemTeamEntity> teamList;
    private TeamChildAdapter teamAdapter;
    private String period;

    @Override
    public void setListeners() {
        super.setListeners();
        // getTeamItem returns this value; it is null when the extra is absent.
        teamEntity = getIntent().getParcelableExtra("keyEntity");
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new TeamDetailPresenter(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("团队");
        // Locale.US keeps the digits ASCII on any device locale; the result is a four-digit year,
        // a dash and a two-digit month.
        period = DateUtils.formatNow(new SimpleDateFormat("yyyy-MM", Locale.US));
        tvTime.setText(String.format(Locale.CHINA, "时间周期：%s", period));
    }

    @Override
    protected void initData() {
        teamList = new ArrayList<>();
        teamAdapter = new TeamChildAdapter(teamList);
        rvData.setAdapter(teamAdapter);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        teamAdapter.setEmptyView(emptyView);
        // The first load relies on period having been set by initViews, since the presenter reads
        // it through getTeamId.
        presenter.loadTeamItem();
    }

    @OnClick({R.id.ib_back, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_time:
                // A new picker helper is built on each tap, and onDateSelected receives the chosen
                // date.
                new DatePickerHelper(this).setOnTimeSelectListener(this::onDateSelected).show();
                break;
        }
    }

    private void onDateSelected(Date date, View v) {
        // Only year and month are kept, so any two dates in the same month give the same period
        // and the same query.
        period = DateUtils.format(date,new SimpleDateFormat("yyyy-MM", Locale.US));
        tvTime.setText(String.format(Locale.CHINA, "时间周期：%s", period));
        presenter.loadTeamItem();
    }

    @Override
    public String getTeamId() {
        return period;
    }

    @Override
    public ItemTeamEntity getTeamItem() {
        return teamEntity;
    }

    @Override
    public void showTeamItems(List<ItemTeamEntity> data) {
        // Clears and refills the shared list so each load replaces what the previous period
        // showed.
        teamList.clear();
        teamList.addAll(data);
        teamAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_details;
    }
}
