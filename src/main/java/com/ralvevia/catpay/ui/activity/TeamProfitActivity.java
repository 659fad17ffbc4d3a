/*
 * Shows a month's team profit summary and one tab page per team level. initViews sets the month to
 * the current one. initData then asks the presenter for the summary and the level list, and the
 * answers arrive in showTeamProfit and showTeamLevels. Picking a date updates the header, reloads
 * only the summary and posts a TimeEvent carrying the new month. The selected month is also passed
 * on when opening the detail screen.
 */
package com.ralvevia.catpay.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.LevelHeadEntity;
import com.ralvevia.catpay.bean.TeamProfitEntity;
import com.ralvevia.catpay.bean.event.TimeEvent;
import com.ralvevia.catpay.contract2.TeamLevelContract;
import com.ralvevia.catpay.format.TextFormatter;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.TeamOverviewPresenter;
import com.ralvevia.catpay.ui.adapter.HidingFragmentPagerAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.fragment.TeamProfitFragment;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.DatePickerHelper;
import com.ralvevia.catpay.utils.DateUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 团队收益活动
 */
public class TeamProfitActivity extends BaseActivity implements TeamLevelContract.View2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_team_profit_amount)
    TextView tvTeamProfitAmount;
    @BindView(R.id.tv_my_profit_amount)
    TextView tvMyProfitAmount;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Built in createPresenter and used for every load call in this screen.
     */
    private TeamOverviewPresenter presenter;
    /**
     * Selected month in "yyyy-MM" form. It is shared by the header text, the detail screen, every
     * level fragment and the presenter through getMonth.
     */
    private String currentMonth;

    @Override
    public BasePresenter createPresenter() {
        presenter = new TeamOverviewPresenter(this);
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_profit;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("团队收益");

        // Starts at the current month, formatted with ASCII digits.
        currentMonth = DateUtils.formatNow(new SimpleDateFormat("yyyy-MM", Locale.US));
        tvTime.setText(String.format(Locale.CHINA, "时间周期：%s", currentMonth));
    }

    @Override
    protected void initData() {
        // Each answer fills its own views, so the two loads do not depend on each other's result.
        presenter.loadTeamProfitLevel();
        presenter.loadTeamLevels();
    }

    @OnClick({R.id.ib_back, R.id.tv_time, R.id.click_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_time:
                // The picked date comes back through onDateSelected.
                new DatePickerHelper(this).setOnDateSelectedListener((date, view1) -> onDateSelected(date, view1)).show();
                break;
            case R.id.click_view:
                // The detail screen gets the agent id from AppNavigator and the month selected
                // now, not the one first shown.
                String agentId = AppNavigator.getAgentId();
                Bundle args = new Bundle();
                args.putString("keyId", agentId);
                args.putString("keyTime", currentMonth);
                AppNavigator.startActivityWithBundle(this, ProfitDetailedActivity.class, args);
                break;
        }
    }

    private void onDateSelected(Date date, View view) {
        // Uses the same pattern and Locale.US as initViews, so the month string keeps one form
        // wherever it is shared.
        currentMonth = DateUtils.format(date, new SimpleDateFormat("yyyy-MM", Locale.US));
        tvTime.setText(String.format(Locale.CHINA, "时间周期：%s", currentMonth));
        // Only the summary is reloaded; the level tabs are not rebuilt, and the new month reaches
        // EventBus subscribers through the event below.
        presenter.loadTeamProfitLevel();
        EventBus.getDefault().post(new TimeEvent(1, currentMonth));
    }

    @Override
    public String getMonth() {
        return currentMonth;
    }

    @Override
    public void showTeamLevels(List<LevelHeadEntity> datas) {
        // An empty list returns before the pager gets an adapter, so no tabs are shown.
        if (ObjectUtils.isEmpty(datas)) return;

        List<Fragment> fragments = new ArrayList<>();
        // Tab titles run parallel to the pages: levels[i] names the level whose page is
        // fragments[i], so three levels give three titles and three pages in the same order.
        String[] levels = new String[datas.size()];

        for (int i = 0; i < datas.size(); i++) {
            LevelHeadEntity entity = datas.get(i);
            levels[i] = entity.getLevelName();

            TeamProfitFragment fragment = new TeamProfitFragment();
            Bundle args = new Bundle();
            args.putString("keyId", entity.getLevelId());
            // Each page starts with the month selected at the moment the tabs were built.
            args.putString("keyTime", currentMonth);
            fragment.setArguments(args);
            fragments.add(fragment);
        }

        // The tab strip takes its titles from levels in the pager's page order.
        HidingFragmentPagerAdapter adapter = new HidingFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager, levels);
    }

    @Override
    public void showTeamProfit(TeamProfitEntity entity) {
        String nameText = String.format(Locale.CHINA, "%s（%s）%s", entity.getAgentName(),
                entity.getLevelName(), TextFormatter.maskPhone(entity.getMobilePhone()));
        tvName.setText(nameText);

        String amount = TextFormatter.formatAmount(entity.getTotalTradeAmount());
        tvMoney.setText(amount);

        String count = String.valueOf(entity.getTotalTradeCount());
        tvCount.setText(count);

        // tvTeamProfitAmount receives the team amount and tvMyProfitAmount the agent's own amount;
        // the two local names are crossed relative to the views they fill, so go by the getters.
        String myProfitAmount = "交易分润总数：" + TextFormatter.formatAmount(entity.getTeamProfitAmount()) + "元";
        String teamProfitAmount = "我的分润总额：" + TextFormatter.formatAmount(entity.getMyProfitAmount()) + "元";
        tvTeamProfitAmount.setText(myProfitAmount);
        tvMyProfitAmount.setText(teamProfitAmount);
    }

    @Override
    public void showError(String msg) {
        // Errors, like level status messages below, are only shown as a toast.
        ToastUtils.showToast(msg);
    }

    @Override
    public void showLevelStatus(String msg) {
        ToastUtils.showToast(msg);
    }
}
