/*
 * Shows the user's profit breakdown for one month and lets them pick another month or go to
 * withdrawal. initData sets monthText to the current month and loads. Each date picked in
 * DatePickerHelper replaces monthText, refreshes the period label and loads again. getMonth and
 * getIsForce supply the request values, and the result arrives in showProfit or showError.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ProfitEntity;
import com.ralvevia.catpay.contract2.ProfitContract;
import com.ralvevia.catpay.format.TextFormatter;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.ProfitPresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.DatePickerHelper;
import com.ralvevia.catpay.utils.DateUtils;
import com.ralvevia.catpay.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 我的收益
 */
public class MyProfitActivity extends BaseActivity implements ProfitContract.View2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_activation)
    TextView tvActivation;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Typed presenter kept from createPresenter; both initData and onDateSelected load through it.
     */
    private ProfitPresenter presenter;
    /**
     * Selected month in "yyyy-MM" form. getMonth sends it, so it must be set before every
     * loadProfit.
     */
    private String monthText;

    @Override
    public BasePresenter createPresenter() {
        presenter = new ProfitPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_profit;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("我的收益");
    }

    @Override
    protected void initData() {
        // Locale.US keeps the month digits ASCII whatever the device locale; the label and the
        // request read the same text.
        monthText = DateUtils.formatNow(new SimpleDateFormat("yyyy-MM", Locale.US));
        tvTime.setText(formatPeriod());
        presenter.loadProfit();
    }

    @OnClick({R.id.ib_back, R.id.tv_time, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_ok:
                AppNavigator.startActivityChecked(this, WithdrawActivity.class);
                break;
            case R.id.tv_time:
                // A new picker is built on each tap, and the chosen date reaches onDateSelected.
                new DatePickerHelper(this).setOnDateSetListener(this::onDateSelected).show();
                break;
            default:
                break;

        }
    }

    /**
     * The "yyyy-MM" pattern keeps only the year and month, so any day in a month gives the same
     * request. The label is updated before the reload so it matches what is being asked for.
     */
    private void onDateSelected(Date date, View view) {
        monthText = DateUtils.formatDate(date, new SimpleDateFormat("yyyy-MM", Locale.US));
        tvTime.setText(formatPeriod());
        presenter.loadProfit();
    }


    @Override
    public String getIsForce() {
        // This isForce flag is the same for every profit request; only the month changes between requests.
        return "Y";
    }

    @Override
    public String getMonth() {
        return monthText;
    }

    /**
     * Reads monthText when called, so it has to run after monthText changes to show the new month.
     */
    private String formatPeriod() {
        return String.format(Locale.CHINA, "时间周期：%s", monthText);
    }


    @Override
    public void showProfit(ProfitEntity profitEntity) {
        // The header line combines the month's trading and newly activated merchant counts.
        tvMsg.setText(formatMerchantCount(profitEntity.getMonthTradeMerchant(), profitEntity.getMonthActivateMerchant()));
        // Each of the five amounts goes through TextFormatter.formatMoney before it is shown.
        tvProfit.setText(TextFormatter.formatMoney(profitEntity.getMonthTradeProfit()));
        tvReward.setText(TextFormatter.formatMoney(profitEntity.getMonthMakerProfit()));
        tvActivation.setText(TextFormatter.formatMoney(profitEntity.getMonthActivateProfit()));
        tvService.setText(TextFormatter.formatMoney(profitEntity.getMonthConsumeProfit()));
        tvMoney.setText(TextFormatter.formatMoney(profitEntity.getMonthProfit()));
    }

    /**
     * For example, 3 trading and 1 new merchant give "交易商户：3   |   新增商户：1".
     */
    private String formatMerchantCount(int tradeCount,int activateCount){
        return String.format(Locale.CHINA,"交易商户：%d   |   新增商户：%d",tradeCount,activateCount);
    }

    @Override
    public void showError(String message) {
        // Errors only show a toast. The figures keep the previous month's values, while the period
        // label already shows the newly picked month.
        ToastUtils.show(message);
    }
}
