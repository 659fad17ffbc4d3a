/*
 * Shows the agent's wallet balance, withdrawable amount and the upstream and downstream agreement
 * summaries, and reloads them each time the screen resumes. onResume starts the SmartRefreshLayout
 * refresh, whose listener from initData calls presenter.loadData. The presenter answers through
 * showFinancial or showError, and both end the refresh animation. Taps open related screens or tip
 * dialogs, and the title icon leads through a confirm dialog to a call permission request and a
 * dial. showFinancial also caches the wallet total in SpUtils and hides one agreement section
 * depending on a stored agent level.
 */
package com.ralvevia.catpay.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.FinancialEntity;
import com.ralvevia.catpay.contract.view.financial.FinancialView;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.FinancialPresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.ConfirmDialog;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.SpUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Locale;

/**
 * 财务管理
 */

public class FinancialActivity extends BaseActivity implements FinancialView {

	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.ib_message)
	ImageButton ibMessage;
	@BindView(R.id.tv_total_amount)
	TextView tvTotalAmount;   //钱包余额
	@BindView(R.id.tv_return_amount)
	TextView tvReturnAmount;   //可提金额

	@BindView(R.id.tv_top_total)
	TextView tvTopTotal;  //上级代理总额
	@BindView(R.id.tv_top_count)
	TextView tvTopCount;    //上级代理 总机具数
	@BindView(R.id.tv_top_wait)
	TextView tvTopWait;    //上级代理   待处理任务
	@BindView(R.id.tv_top_already)
	TextView tvTopAlready;   //上级代理 已缴货款
	@BindView(R.id.tv_top_not)
	TextView tvTopNot;    //上级代理 待缴货款

	@BindView(R.id.tv_bottom_total)
	TextView tvBottomTotal;   //下级代理总额
	@BindView(R.id.tv_bottom_count)
	TextView tvBottomCount;   //下级代理  总机具数
	@BindView(R.id.tv_bottom_wait)
	TextView tvBottomWait;    //下级代理    待处理任务
	@BindView(R.id.tv_bottom_already)
	TextView tvBottomAlready;  //下级代理  已缴货款
	@BindView(R.id.tv_bottom_not)
	TextView tvBottomNot;   //下级代理    待缴货款


	@BindView(R.id.layout_top)
	LinearLayout layoutTop;
	@BindView(R.id.layout_bottom)
	LinearLayout layoutBottom;

	@BindView(R.id.click_top)
	ConstraintLayout clickTop;
	@BindView(R.id.click_bottom)
	ConstraintLayout clickBottom;
	@BindView(R.id.refresh_layout)
	SmartRefreshLayout refreshLayout;


	@BindView(R.id.img_title_icon)
	ImageView imgTitleIcon;

	/**
	 * Assigned only in createPresenter. onRefresh calls loadData on it, so every reload goes
	 * through this instance.
	 */
	private FinancialPresenter presenter;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_financial;
	}

	@Override
	public BasePresenter createPresenter() {
		// Keeps the typed FinancialPresenter for loadData while handing the same object back to
		// the base class as a BasePresenter.
		presenter = new FinancialPresenter(this);
		return presenter;
	}

	@Override
	protected void initViews() {
		tvTitle.setText("财务管理");
		ibMessage.setVisibility(View.VISIBLE);
		ibMessage.setImageResource(R.drawable.icon_title_what);

		String mobile = AppNavigator.getPhone();
		// The title icon is made visible only when the stored phone equals this fixed value.
		// Otherwise its visibility is left as the layout defines it.
		if ("13800000000".equals(mobile)) {
			imgTitleIcon.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, not only on first start, so figures are fetched again after
		// returning from the recharge, withdrawal or agreement screens opened here.
		refreshLayout.autoRefresh();
	}

	@Override
	protected void initData() {
		// Load-more is turned off because the screen shows one summary and no paged list. The
		// refresh listener is the only path here into presenter.loadData.
		refreshLayout.setEnableLoadMore(false).setPrimaryColorsId(R.color.color_base, R.color.white).setOnRefreshListener(this::onRefresh);
	}

	private void onRefresh(RefreshLayout refreshlayout) {
		presenter.loadData();
	}


	@SuppressLint("CheckResult")
	@OnClick({R.id.ib_back, R.id.ib_message, R.id.tv_recharge,
			R.id.tv_withdrawal, R.id.view_recharge_bottom,
			R.id.view_activate_bottom, R.id.click_top, R.id.layout_top,
			R.id.click_bottom, R.id.layout_bottom, R.id.click_wallet, R.id.img_title_icon, R.id.tv_return_amount})
	public void onViewClicked(View view) {
		// Returns early whenever ClickUtils.isFastClick reports true for this view, so that tap
		// opens no screen or dialog.
		if (ClickUtils.isFastClick(view)) return;
		switch (view.getId()) {
			case R.id.ib_back:
				onBackPressed();
				break;
			case R.id.ib_message:
				ActivityUtils.showTipDialog(this, "钱包使用说明", "钱包余额：即充值到钱包的金额、货款回款总和\n可提金额：仅为货款回款的部分可以提现，直接充值到钱包的金额这部分是不可提现的。", "知道了");
				break;
			case R.id.tv_recharge:
				ActivityUtils.startActivity(this, PayBankCardActivity.class);
				break;
			case R.id.tv_withdrawal:
				ActivityUtils.startActivity(this, WithdrawActivity.class);
				break;
			case R.id.view_recharge_bottom:  //货款缴纳
				ActivityUtils.startActivity(this, BottomRechargeActivity.class);
				break;
			case R.id.view_activate_bottom: //激活缴纳
				ActivityUtils.startActivity(this, BottomActivateActivity.class);
				break;
			// The section header and its body both open the same screen, so either area works as
			// the target for the upstream agreements.
			case R.id.click_top:
			case R.id.layout_top: //上级货款
				ActivityUtils.startActivity(this, TopAgreementActivity.class);
				break;
			case R.id.click_bottom:
			case R.id.layout_bottom: //下级货款
				ActivityUtils.startActivity(this, BottomAgreementActivity.class);
				break;
			case R.id.click_wallet: //我的钱包
				ActivityUtils.startActivity(this, MyWalletActivity.class);
				break;
			case R.id.img_title_icon:
				// The dialog can't be dismissed by cancelling, so the user must answer it. Only
				// the confirm path reaches requestCallPermission.
				new ConfirmDialog(this)
						.setDialogCancelable(false)
						.setMessageText("是否拨打客服电话？")
						.setOnConfirmListener(() -> requestCallPermission()
								).show();
				break;
			case R.id.tv_return_amount:
				ActivityUtils.showTipDialog(this, "可提金额说明", "仅为货款回款的部分可以提现，直接充值到钱包的金额这部分是不可提现的。", "知道了");
				break;
			default:
				break;
		}
	}

	@Override
	public void showFinancial(FinancialEntity entity) {
		// Stops the refresh spinner first, so it is already ended even if reading the entity below
		// fails.
		refreshLayout.finishRefresh();

		FinancialEntity.WalletEntity wallet = entity.getWallet();
		tvTotalAmount.setText(DeviceHelper.formatMoney(wallet.getTotalAmount()));
		// Stored with toPlainString, so a BigDecimal total such as 1.5E+3 is kept as "1500" and
		// not in exponent form.
		SpUtils.getInstance().putString("wallet_money", wallet.getTotalAmount().toPlainString());
		String moneyFormat = String.format(Locale.getDefault(), "可提金额(元)：%s", DeviceHelper.formatMoney(wallet.getReturnAmount()));
		tvReturnAmount.setText(moneyFormat);

		FinancialEntity.UpAgreementEntity upAgreement = entity.getUpAgreement();
		tvTopTotal.setText(DeviceHelper.formatMoney(upAgreement.getTotalAmount()));
		// Built here but only applied to tvTopCount after the amount fields are set.
		String countFormat = String.format(Locale.getDefault(), "总机具数：%d", upAgreement.getDeviceCount());
		// A count of zero clears the text instead of showing "0条待处理任务". For example, 3 gives
		// "3条待处理任务".
		if (upAgreement.getWaitRecord() != 0) {
			String waitFormat = String.format(Locale.getDefault(), "%d条待处理任务", upAgreement.getWaitRecord());
			tvTopWait.setText(waitFormat);
		} else tvTopWait.setText("");
		tvTopAlready.setText(DeviceHelper.formatMoney(upAgreement.getPaidAmount()));
		tvTopNot.setText(DeviceHelper.formatMoney(upAgreement.getDebtAmount()));
		tvTopCount.setText(countFormat);

		FinancialEntity.DownAgreementEntity downAgreement = entity.getDownAgreement();
		tvBottomTotal.setText(DeviceHelper.formatMoney(downAgreement.getTotalAmount()));
		String count2Format = String.format(Locale.getDefault(), "总机具数：%d", downAgreement.getDeviceCount());

		if (downAgreement.getWaitRecord() != 0) {
			String wait2Format = String.format(Locale.getDefault(), "%d条待处理任务", downAgreement.getWaitRecord());
			tvBottomWait.setText(wait2Format);
		} else tvBottomWait.setText("");
		tvBottomAlready.setText(DeviceHelper.formatMoney(downAgreement.getPaidAmount()));
		tvBottomNot.setText(DeviceHelper.formatMoney(downAgreement.getDebtAmount()));
		tvBottomCount.setText(count2Format);


		// Defaults to -1 when no level is stored. Level 0 hides the upstream section and level 5
		// hides the downstream one. Any other value changes nothing, and because nothing here sets
		// a section back to VISIBLE, a hidden section stays hidden on later refreshes.
		int intLevel = SpUtils.getInstance().getInt("agentLevelNum", -1);
		if (intLevel == 0) {
			layoutTop.setVisibility(View.GONE);
			clickTop.setVisibility(View.GONE);
		} else if (intLevel == 5) {
			layoutBottom.setVisibility(View.GONE);
			clickBottom.setVisibility(View.GONE);
		}
	}

	@Override
	public void showError(String errorMsg) {
		// Passing false ends the refresh as failed and leaves the fields from the last success on
		// screen.
		refreshLayout.finishRefresh(false);
		ToastUtils.showShort(errorMsg);
	}

	private void requestCallPermission() {
		// A new RxPermissions request is made on each confirm, and the result is passed to
		// callService.
		RxPermissions rxPermissions = new RxPermissions(this);
		rxPermissions.request(Manifest.permission.CALL_PHONE)
				.subscribe(this::callService);
	}

	/**
	 * Receives the permission result from requestCallPermission and passes a fixed service number
	 * to AppNavigator.dialPhone.
	 */
	private void callService(Boolean granted) throws Exception {
		AppNavigator.dialPhone(this, "0755-12345678");
	}

}
