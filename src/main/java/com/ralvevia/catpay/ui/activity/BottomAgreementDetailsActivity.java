/*
 * Shows an agreement's details on an Android screen and lets the user act on it. Every
 * pull-to-refresh or autoRefresh call asks the presenter to load the agreement. showAgreement then
 * fills the views, caches the entity and its ids, and picks which buttons and sections are visible
 * from the page type and any pending supply. Buttons, the menu popup and dialogs either open other
 * activities with a Bundle of keys or call the presenter to cancel or confirm. The presenter's
 * success callbacks close the screen or trigger another refresh, as do results from the signing
 * and next-devices screens and a matching RefreshEvent.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.AgreementContentEntity;
import com.ralvevia.catpay.bean.TeamMachinesEntity;
import com.ralvevia.catpay.bean.event.RefreshEvent;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.mvp.view.agreement.AgreementDetailsView;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.BottomAgreementPresenterImpl;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.ConfirmRechargeDialog;
import com.ralvevia.catpay.ui.dialog.PaySuccessDialog;
import com.ralvevia.catpay.ui.dialog.ReasonMessageDialog;
import com.ralvevia.catpay.ui.popupwindow.BottomAgreementMenuPopup;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.DateUtils;
import com.ralvevia.catpay.utils.ImageLoader;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.SpUtils;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BottomAgreementDetailsActivity extends BaseActivity implements AgreementDetailsView, OnRefreshListener {

    /**
     * Request codes matched in onActivityResult: a successful return from SignedAgreementActivity
     * closes this screen, while one from NextDevicesActivity reloads it.
     */
    public static final int REQUEST_SIGNED_AGREEMENT = 1010;
    public static final int REQUEST_NEXT_DEVICES = 1011;
    @BindView(R.id.tv_top_status)
    TextView tvTopStatus;
    @BindView(R.id.ib_message)
    ImageButton ibMessage;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.count_money)
    TextView countMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Bound label for the total row; showAgreement also declares a local String named totalMsg, so
     * there this view must be reached as this.totalMsg.
     */
    @BindView(R.id.total)
    TextView totalMsg;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_arrears)
    TextView tvArrears;
    @BindView(R.id.tv_callback)
    TextView tvCallback;
    @BindView(R.id.sing_amount)
    TextView singAmount;
    @BindView(R.id.tv_sing_amount)
    TextView tvSingAmount;
    @BindView(R.id.tv_scheme)
    TextView tvScheme;
    @BindView(R.id.tv_proportion)
    TextView tvProportion;

    // ---------------------- 待补货确认 -------------------------------
    @BindView(R.id.layout_position)
    ConstraintLayout layoutPosition;
    @BindView(R.id.tv_money_msg)
    TextView tvMoneyMsg;
    @BindView(R.id.tv_first_money)
    TextView tvFirstMoney;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_number_money)
    TextView tvNumberMoney;
    @BindView(R.id.first_money)
    TextView firstMoney;
    @BindView(R.id.tv_status_msg)
    TextView tvStatusMsg;
    @BindView(R.id.tv_status_cancel)
    TextView tvStatusCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    // ---------------------------------------------------------------
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    @BindView(R.id.scheme)
    TextView viewScheme;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private BottomAgreementPresenterImpl presenter;
    /**
     * Read from the launching Intent's "keyId" extra and null if that extra is missing; returned
     * by getKeyId and forwarded by menu item 4.
     */
    private String keyId;
    /**
     * Both ids are overwritten from the entity on every showAgreement and stay null until the
     * first load succeeds.
     */
    private String supplyId;
    private String agreementId;
    private AgreementContentEntity agreementContent;
    /**
     * Percentage text built in showAgreement and forwarded to AlterRecordActivity by menu item 3.
     */
    private String receiveRatio;
    /**
     * Kept so showPaySuccess can dismiss the open dialog; set back to null once dismissed.
     */
    private ConfirmRechargeDialog confirmRechargeDialog;
    /**
     * Set only when the loaded scheme code is non-empty, so a later load without a scheme keeps
     * the earlier text; passed to the signing and retroactive screens.
     */
    private String schemeMessage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be paired with the unregister in onDestroy, or the bus would keep a reference to a
        // destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(RefreshEvent event) {
        // Only the event whose action equals 5555 reloads; MAIN thread mode lets the handler touch
        // the refresh layout directly.
        if (event.getAction() == 5555) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public BasePresenter newPresenter() {
        // The concrete type is kept for calls such as loadAgreement and cancelSupply, while the
        // base type is returned to the caller.
        this.presenter = new BottomAgreementPresenterImpl(this);
        return presenter;
    }

    @Override
    public void readIntentParams() {
        super.readIntentParams();
        keyId = getIntent().getStringExtra("keyId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bottom_agreement_details;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setStatusBar(this);
        tvTitle.setText("协议详情");
        ibMessage.setImageResource(R.drawable.icon_title_menu);
        // Load-more is disabled so only pull-down refreshes exist; autoRefresh starts the first
        // load by invoking onRefresh.
        refreshLayout.setPrimaryColorsId(R.color.color_base, R.color.white).setOnRefreshListener(this).setEnableLoadMore(false).autoRefresh();
    }


    @Override
    protected void initListener() {

    }

    @OnClick({R.id.back, R.id.ib_message, R.id.tv_cancel, R.id.tv_ok,
            R.id.tv_status_cancel, R.id.tv_confirm,R.id.sing_amount})
    public void onViewClicked(View view) {
        // Taps that ClickUtils.isFastClick flags are dropped, so a double tap does not open the
        // same screen or dialog twice.
        if (ClickUtils.isFastClick(view))
            return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ib_message:
                // The popup reports the chosen menu index to openAgreementAction.
                new BottomAgreementMenuPopup(this).setMenuListener(this::openAgreementAction).showPopupWindow(ibMessage);
                break;
            case R.id.tv_cancel:
                // The reason typed in the dialog is handed to cancelAgreement.
                new ReasonMessageDialog(this, "取消", "请如实填写您取消协议的理由")
                        .setMessageListener(this::cancelAgreement).show();
                break;
            case R.id.tv_ok:
                // Does nothing until an agreement with agent info has loaded.
                if (ObjectUtils.isEmpty(agreementContent) || ObjectUtils.isEmpty(agreementContent.getAgentInfo()))
                    return;
                Bundle nextBundle = new Bundle();
                nextBundle.putString("agentId", agreementContent.getAgentInfo().getAgentId());
                // Here keyId carries the agreement's own supply id and keyCount its device count,
                // unlike tv_confirm, which sends the pending supply's values.
                nextBundle.putString("keyId", agreementContent.getSupplyId());
                nextBundle.putString("keyPhone", agreementContent.getAgentInfo().getMobilePhone());
                nextBundle.putString("keyName", agreementContent.getAgentInfo().getAgentName());
                nextBundle.putInt("keyCount", agreementContent.getDeviceCount());
                ActivityUtils.startActivityForResult(this, NextDevicesActivity.class, nextBundle, REQUEST_NEXT_DEVICES);
                break;
            case R.id.tv_confirm:
                // A pending supply is required as well, since its id and device count fill the
                // Bundle.
                if (ObjectUtils.isEmpty(agreementContent) || ObjectUtils.isEmpty(agreementContent.getAgentInfo()) || ObjectUtils.isEmpty(agreementContent.getWaitConfirmSupply()))
                    return;
                Bundle bundle = new Bundle();
                bundle.putString("agentId", agreementContent.getAgentInfo().getAgentId());
                bundle.putString("keyPhone", agreementContent.getAgentInfo().getMobilePhone());
                bundle.putString("keyName", agreementContent.getAgentInfo().getAgentName());
                bundle.putString("keyId", agreementContent.getWaitConfirmSupply().getSupplyId());
                bundle.putInt("keyCount", agreementContent.getWaitConfirmSupply().getDeviceCount());
                ActivityUtils.startActivityForResult(this, NextDevicesActivity.class, bundle, REQUEST_NEXT_DEVICES);
                break;
            case R.id.tv_status_cancel:
                // The dialog opens only when a pending supply exists; cancelSupply then sends that
                // supply's id with the reason.
                if (ObjectUtils.isEmpty(agreementContent) || ObjectUtils.isEmpty(agreementContent.getWaitConfirmSupply()))
                    return;
                new ReasonMessageDialog(this, "取消", "请如实填写您取消协议的理由")
                        .setMessageListener(this::cancelSupply).show();
                break;
            case R.id.sing_amount:
                // Shows an explanatory tip only; nothing is loaded or changed.
                ActivityUtils.showTipDialog(this, "提示", "当您与上级没有欠款时，当前补签已付款金额如果未充值，将转为您的欠款。", "知道了", 1);
                break;
        }
    }

    // position is the index of the item chosen in the menu popup
    private void openAgreementAction(int position) {
        Bundle bundle = new Bundle();
        // Indexes 0 and 1 pass the same agent and scheme details; 0 opens the signing screen for a
        // result with a title added, 1 opens the retroactive screen without waiting for a result.
        switch (position) {
            case 0:
                if (ObjectUtils.isEmpty(agreementContent))
                    return;
                TeamMachinesEntity agentInfo = agreementContent.getAgentInfo();
                if (ObjectUtils.isEmpty(agentInfo))
                    return;
                bundle.putString("keyId", agentInfo.getAgentId());
                bundle.putString("keyName", agentInfo.getAgentName());
                bundle.putString("keyPhone", agentInfo.getMobilePhone());
                bundle.putString("keySchemeMsg", schemeMessage);
                bundle.putString("keySchemeCode", agreementContent.getSchemeCode());
                bundle.putString("keyTitle", "补货");
                ActivityUtils.startActivityForResult(this, SignedAgreementActivity.class, bundle, REQUEST_SIGNED_AGREEMENT);
                break;
            case 1:
                if (ObjectUtils.isEmpty(agreementContent))
                    return;
                TeamMachinesEntity entity = agreementContent.getAgentInfo();
                if (ObjectUtils.isEmpty(entity))
                    return;
                bundle.putString("keyId", entity.getAgentId());
                bundle.putString("keyName", entity.getAgentName());
                bundle.putString("keyPhone", entity.getMobilePhone());
                bundle.putString("keySchemeMsg", schemeMessage);
                bundle.putString("keySchemeCode", agreementContent.getSchemeCode());
                ActivityUtils.startActivity(this, RetroactiveAgreementActivity.class, bundle);
                break;
            // Items 2, 3, 4 and 6 send only ids: 2 uses the loaded agreement's id, 3 and 6 the
            // cached agreementId, 3 adds the formatted receive ratio, and 4 sends the Intent's
            // keyId.
            case 2:
                bundle.putString("keyId", agreementContent.getAgreementId());
                ActivityUtils.startActivity(this, ArrearsRecordActivity.class, bundle);
                break;
            case 3:
                bundle.putString("keyId", agreementId);
                bundle.putString("keyReceiveRatio", receiveRatio);
                bundle.putInt("keyType", 1);
                ActivityUtils.startActivity(this, AlterRecordActivity.class, bundle);
                break;
            case 4:
                bundle.putString("keyType", "1");
                bundle.putString("keyId", keyId);
                ActivityUtils.startActivity(this, MachinesNextRecordActivity.class, bundle);
                break;
            case 5:
                if (ObjectUtils.isEmpty(agreementContent))
                    return;
                bundle.putString("keyStatus", "1");
                // Keyed by the signer id rather than the agreement id.
                bundle.putString("keyId", agreementContent.getSignerId());
                ActivityUtils.startActivity(this, MachinesReturnRecordActivity.class, bundle);
                break;
            case 6:
                bundle.putString("keyId", agreementId);
                bundle.putString("keyType", "1");
                ActivityUtils.startActivity(this, TopAgreementRecordActivity.class, bundle);
                break;
            case 7:
                // Opens an HTML page whose address carries the user's name, ID card number, phone
                // and creation time as query parameters.
                bundle.putString("key_html_url", "https://www.payserver.example/catpay-openapi/openapi/views/agreement/agreement.jsp?agentName=" + AppNavigator.getRealName()
                        + "&idCard=" + ActivityUtils.getIdCard() + "&mobilePhone=" + AppNavigator.getPhone() + "&createTime=" + ActivityUtils.getCreateTime());

                bundle.putString("key_html_title", "贷款协议");
                ActivityUtils.startActivity(this, HtmlActivity.class, bundle);
                break;
        }
    }

    private void cancelAgreement(String content) {
        // Only the reason text is passed here.
        presenter.cancelAgreement(content);
    }

    private void cancelSupply(String content) {
        // Sends the pending supply's id together with the typed reason.
        presenter.cancelSupply(agreementContent.getWaitConfirmSupply().getSupplyId(), content);
    }

    /**
     * These getters expose the current ids through AgreementDetailsView; supplyId and agreementId
     * stay null until showAgreement runs.
     */
    @Override
    public String getKeyId() {
        return keyId;
    }

    @Override
    public String getSupplyId() {
        return supplyId;
    }

    @Override
    public String getAgreementId() {
        return agreementId;
    }

    @Override
    public void showAgreement(AgreementContentEntity entity) {
        // Ends the refresh animation before the views are filled.
        refreshLayout.finishRefresh();
        agreementContent = entity;
        supplyId = entity.getSupplyId();
        agreementId = entity.getAgreementId();
        // With no agreement id, the formatted creation time is shown instead of the agreement
        // label.
        tvId.setText(StringUtils.isEmpty(agreementId) ? DateUtils.formatDate(entity.getCreateTime()) : "协议：" + agreementId);
        String user = entity.getAgentInfo().getAgentName() + "（" + entity.getAgentInfo().getLevelName() + ")" + entity.getAgentInfo().getMobilePhone();
        tvUser.setText(user);
        ImageLoader.loadImageWithPlaceholder(this, "http://www.payserver.example/catpay-openapi/" + entity.getDeviceImage(), imgIcon, R.drawable.error_medium);
        tvName.setText(entity.getDeviceName());
        tvContent.setText(entity.getDeviceDescription());
        tvScore.setText("¥" + DeviceHelper.formatMoney(entity.getDevicePrice()));
        tvCount.setText(String.valueOf(entity.getDeviceCount()));

        countMoney.setText(String.format(Locale.getDefault(), "已下拨%d件机具   总货款：", entity.getDeviceCount()));
        tvMoney.setText("¥" + DeviceHelper.formatMoney(entity.getTotalAmount()));
        // Both amounts are formatted now, but the page-type switch below shows only one: the first
        // payment for waitDown and supply, the paid amount for agreement.
        String firstMsg = "¥" + DeviceHelper.formatMoney(entity.getInitialAmount());
        String totalMsg = "¥" + DeviceHelper.formatMoney(entity.getPaidAmount());
        tvArrears.setText("¥" + DeviceHelper.formatMoney(entity.getDebtAmount()));
        // A missing deduction amount shows a placeholder dash pair instead of a price.
        if (ObjectUtils.isNotEmpty(entity.getBackDeductDebtAmount())) {
            tvCallback.setText("¥" + DeviceHelper.formatMoney(entity.getBackDeductDebtAmount()));
        } else {
            tvCallback.setText("--");
        }

        // Scheme label and value are hidden together when there is no scheme code; otherwise the
        // text is also saved in schemeMessage for the menu.
        if (StringUtils.isEmpty(entity.getSchemeCode())) {
            viewScheme.setVisibility(View.GONE);
            tvScheme.setVisibility(View.GONE);
        } else {
            viewScheme.setVisibility(View.VISIBLE);
            tvScheme.setVisibility(View.VISIBLE);
            schemeMessage = String.format(Locale.getDefault(), "方案%s (激活抵扣￥%s)", entity.getSchemeCode(), DeviceHelper.formatMoney(entity.getSingleActivateDeductAmount()));
            tvScheme.setText(schemeMessage);
        }
        // Shown only for a non-null amount that compareTo finds unequal to zero, so 0.00 counts as
        // zero too: 0.00 hides the row, 120.50 shows it.
        if (ObjectUtils.isNotEmpty(entity.getNotRechargeRetroactiveInitialAmount()) && entity.getNotRechargeRetroactiveInitialAmount().compareTo(BigDecimal.ZERO) != 0) {
            singAmount.setVisibility(View.VISIBLE);
            tvSingAmount.setVisibility(View.VISIBLE);
            tvSingAmount.setText("¥" + DeviceHelper.formatMoney(entity.getNotRechargeRetroactiveInitialAmount()));
        } else {
            singAmount.setVisibility(View.GONE);
            tvSingAmount.setVisibility(View.GONE);
        }
        // The ratio is scaled by 100 before formatting, so 0.35 becomes 35 with a % appended; the
        // same string feeds the view and menu item 3.
        receiveRatio = DeviceHelper.formatMoney(entity.getReceiveRatio().multiply(new BigDecimal(100))) + "%";
        tvProportion.setText(receiveRatio);
        AgreementContentEntity.WaitConfirmSupplyEntity waitConfirmSupply = entity.getWaitConfirmSupply();
        // Pending-supply views are filled only when a pending supply exists; whether their section
        // shows is decided later in the agreement case.
        if (ObjectUtils.isNotEmpty(waitConfirmSupply)) {
            String tMsg = "¥" + DeviceHelper.formatMoney(waitConfirmSupply.getTotalAmount());
            String fMsg = "¥" + DeviceHelper.formatMoney(waitConfirmSupply.getInitialAmount());
            tvMoneyMsg.setText(tMsg);
            tvFirstMoney.setText(fMsg);
            tvStatus.setText(String.format(Locale.getDefault(), "协议补充：%s", waitConfirmSupply.getSupplyType()));
            tvNumberMoney.setText(String.format(Locale.getDefault(), "共%d件机具   %s总货款：", waitConfirmSupply.getDeviceCount(), waitConfirmSupply.getSupplyType()));
            firstMoney.setText(String.format(Locale.getDefault(), "%s首付款：", waitConfirmSupply.getSupplyType()));
            // Status "0" offers cancel and "1" offers confirm; any other status leaves both
            // buttons as they were.
            if ("0".equals(waitConfirmSupply.getSupplyStatus())) {
                tvStatusMsg.setText("待确认");
                tvStatusCancel.setVisibility(View.VISIBLE);
                tvConfirm.setVisibility(View.GONE);
            } else if ("1".equals(waitConfirmSupply.getSupplyStatus())) {
                tvStatusMsg.setText("已确认");
                tvStatusCancel.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.VISIBLE);
            }
        }
        // Three page types are handled; any other value leaves visibilities from the layout or the
        // previous load unchanged.
        switch (entity.getPageType()) {
            case "waitDown":
                tvTopStatus.setText("待发货");
                layoutPosition.setVisibility(View.GONE);
                tvTopStatus.setVisibility(View.VISIBLE);
                ibMessage.setVisibility(View.GONE);
                // The this prefix is needed because the local String totalMsg shadows the TextView
                // field.
                this.totalMsg.setText("首付款：");
                tvTotalMoney.setText(firstMsg);
                tvCancel.setVisibility(View.GONE);
                tvOk.setVisibility(View.VISIBLE);
                break;
            case "supply":
                tvTopStatus.setText("待确定");
                tvTopStatus.setVisibility(View.VISIBLE);
                ibMessage.setVisibility(View.GONE);
                this.totalMsg.setText("首付款：");
                tvTotalMoney.setText(firstMsg);
                layoutPosition.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                tvOk.setVisibility(View.GONE);
                break;
            case "agreement":
                // INVISIBLE hides the top status but keeps its space in the layout.
                tvTopStatus.setVisibility(View.INVISIBLE);
                ibMessage.setVisibility(View.VISIBLE);
                // The pending-supply section appears only on agreement pages that have a pending
                // supply.
                if (ObjectUtils.isNotEmpty(waitConfirmSupply)) {
                    layoutPosition.setVisibility(View.VISIBLE);
                } else {
                    layoutPosition.setVisibility(View.GONE);
                }
                tvOk.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                this.totalMsg.setText("累计收款（包含首付）：");
                tvTotalMoney.setText(totalMsg);
                break;
        }
    }

    @Override
    public void showCancelSuccess(String message) {
        // After the message the screen closes, as in the other success callbacks.
        ToastUtils.show(message);
        finish();
    }

    @Override
    public void showConfirmSuccess(String msg) {
        ToastUtils.show(msg);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SIGNED_AGREEMENT:
                    finish();
                    break;
                case REQUEST_NEXT_DEVICES:
                    refreshLayout.autoRefresh();
                    break;
            }
        }
    }

    @Override
    public void showSubmitSuccess(String msg) {
        ToastUtils.show(msg);
        finish();
    }

    @Override
    public void showLoadError(String message) {
        ToastUtils.show(message);
        // finishRefresh(false) ends the refresh animation as failed; the guard covers a layout
        // that was never bound.
        if(ObjectUtils.isNotEmpty(refreshLayout))
            refreshLayout.finishRefresh(false);
    }

    @Override
    public void showRechargeConfirm(String msg, String supplyId, String supplyType, BigDecimal amount, boolean status) {
        ToastUtils.show(msg);
        // A false status stops after the message; only true continues to the balance check and
        // payment dialog.
        if (!status)
            return;
        //  请先充值
        String money = SpUtils.getInstance().getString("wallet_money", "0.0");
        if (new BigDecimal(money).compareTo(amount) < 0) {
            ToastUtils.show("钱包余额不足请先充值");
            return;
        }
        // The dialog is stored so showPaySuccess can dismiss it.
        confirmRechargeDialog = new ConfirmRechargeDialog(this, supplyType, amount);
        // position 0 pays from the wallet, 1 pays with the values entered in the dialog
        confirmRechargeDialog.setRechargeListener((position, type, amounts) -> {
            switch (position) {
                case 0:
                    // Uses the supply type and amount given to this callback rather than the
                    // dialog's values, with false as the last argument.
                    presenter.confirmSupply(supplyId, supplyType, amount, false);
                    break;
                case 1:
                    presenter.confirmSupplyWithVerify(supplyId, type, amounts);
                    break;
            }
        }).show();
    }

    @Override
    public void showPaySuccess(String msg) {
        // Dismisses and drops the recharge dialog only if it is still showing, then reloads the
        // agreement and shows the success dialog.
        if (ObjectUtils.isNotEmpty(confirmRechargeDialog) && confirmRechargeDialog.isShowing()) {
            confirmRechargeDialog.dismiss();
            confirmRechargeDialog = null;
        }
        refreshLayout.autoRefresh();
        new PaySuccessDialog(this).show();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Every reload, whether pulled, auto-started, event-driven or after a result, goes through
        // the presenter here.
        presenter.loadAgreement();
    }

}
