/*
 * Shows the user's agreement with their superior: device, debt, repayment and pending-supplement
 * figures, with confirm, cancel and recharge actions sent to AgreementPresenter2. A
 * pull-to-refresh, or an automatic one, calls onRefresh, which asks the presenter to load. The
 * AgreementView callbacks below then fill the screen and cache the entity, ids and button modes
 * that later clicks and menu items read. The entity's page type picks which buttons and blocks are
 * visible. A recharge runs in two rounds: a checked request opens a ConfirmRechargeDialog, and
 * that dialog either repeats the request unchecked or submits it. EventBus refresh events can also
 * start a reload.
 */
package com.ralvevia.catpay.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.AgreementContentEntity;
import com.ralvevia.catpay.bean.event.RefreshEvent;
import com.ralvevia.catpay.contract.main.TopAgreementContract.AgreementView;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.presenter.AgreementPresenter2;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.ConfirmDialog;
import com.ralvevia.catpay.ui.dialog.ConfirmRechargeDialog;
import com.ralvevia.catpay.ui.dialog.PaySuccessDialog;
import com.ralvevia.catpay.ui.dialog.ReasonMessageDialog;
import com.ralvevia.catpay.ui.popupwindow.MessagePopup;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.DateUtils;
import com.ralvevia.catpay.utils.ImageLoader;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.SpUtils;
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

/**
 * Implements AgreementView so the presenter can drive the screen, and OnRefreshListener so the
 * refresh header can start loads.
 */
public class TopAgreementActivity extends BaseActivity implements AgreementView,
        OnRefreshListener {

    /**
     * Views bound by ButterKnife from activity_top_agreement; most come in caption and value
     * pairs, and layoutPosition is the block shown for a pending supplement.
     */
    @BindView(R.id.tv_title)
    TextView             tvTitle;
    @BindView(R.id.ib_message)
    ImageButton          ibMessage;
    @BindView(R.id.tv_top_status)
    TextView             tvTopStatus;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout   refreshLayout;
    @BindView(R.id.tv_id)
    TextView             tvId;
    @BindView(R.id.img_icon)
    ImageView            imgIcon;
    @BindView(R.id.tv_name)
    TextView             tvName;
    @BindView(R.id.tv_content)
    TextView             tvContent;
    @BindView(R.id.tv_score)
    TextView             tvScore;
    @BindView(R.id.tv_count)
    TextView             tvCount;
    @BindView(R.id.tv_arrears)
    TextView             tvArrears;
    @BindView(R.id.scheme)
    TextView             viewScheme;
    @BindView(R.id.tv_scheme)
    TextView             tvScheme;
    @BindView(R.id.view_proportion)
    LinearLayout         viewProportion;
    @BindView(R.id.tv_proportion)
    TextView             tvProportion;
    @BindView(R.id.view_protocol)
    LinearLayout         viewProtocol;
    @BindView(R.id.checkbox)
    AppCompatCheckBox    checkbox;
    @BindView(R.id.tv_protocol)
    TextView             tvProtocol;
    @BindView(R.id.tv_first_cancel)
    TextView             tvFirstCancel;
    @BindView(R.id.tv_ok)
    TextView             tvOk;
    @BindView(R.id.arrears)
    TextView             arrears;
    @BindView(R.id.tv_total_money)
    TextView             tvTotalMoney;
    @BindView(R.id.count_money)
    TextView             countMoney;
    @BindView(R.id.first_money)
    TextView             firstMoney;
    @BindView(R.id.tv_money)
    TextView             tvMoney;
    @BindView(R.id.total)
    TextView             total;
    @BindView(R.id.empty_view)
    View                 emptyView;
    @BindView(R.id.tv_status)
    TextView             tvStatus;
    @BindView(R.id.tv_number_money)
    TextView             tvNumberMoney;
    @BindView(R.id.tv_money_msg)
    TextView             tvMoneyMsg;
    @BindView(R.id.tv_status_msg)
    TextView             tvStatusMsg;
    @BindView(R.id.tv_first_money)
    TextView             tvFirstMoney;
    @BindView(R.id.tv_confirm)
    TextView             tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView             tvCancel;
    @BindView(R.id.layout_position)
    ConstraintLayout     layoutPosition;
    @BindView(R.id.line)
    View                 line;
    @BindView(R.id.tv_total_call_back)
    TextView             tvTotalCallBack;
    @BindView(R.id.tv_callback)
    TextView             tvCallback;
    @BindView(R.id.total_call_back)
    TextView             totalCallBack;

    /**
     * Saved in createPresenter so click handlers and callbacks can call the presenter directly.
     */
    private AgreementPresenter2       presenter;
    /**
     * Last entity passed to showAgreement; it is null until the first successful load, which is
     * why the supplement buttons check it before use.
     */
    private AgreementContentEntity    agreementEntity;
    /**
     * Button mode of the main agreement, "confirm" or "pay"; any other value makes tv_ok do
     * nothing once the checkbox test passes.
     */
    private String                    btnType;
    /**
     * Supply id of the main agreement, used by the pay path and returned by getSupplyId.
     */
    private String                    supplyId;
    private String                    agreementId;
    /**
     * Percentage text built in showAgreement and passed to the change-record screen from the menu.
     */
    private String                    receiveRatioText;
    /**
     * Button mode of the pending supplement, read by the tv_confirm handler.
     */
    private String                    waitConfirmBtnType;
    /**
     * Kept so onPaySuccess can dismiss whichever recharge dialog is open.
     */
    private ConfirmRechargeDialog     rechargeDialog;
    /**
     * Values of the entity's page type; showAgreement switches on them to choose visible controls.
     */
    private static final String PAGE_AGREEMENT = "agreement";
    private static final String PAGE_WAIT_DOWN = "waitDown";
    private static final String PAGE_SUPPLY    = "supply";

    @Override
    protected int getLayoutId() {

        return R.layout.activity_top_agreement;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; EventBus keeps registered subscribers, so
        // without the unregister it would keep this activity and post events to its dead views.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches the refresh view; only events whose action equals
     * 5555 start a reload, and all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(RefreshEvent event) {

        if (event.getAction() == 5555) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public BasePresenter createPresenter() {

        presenter = new AgreementPresenter2(this);
        return presenter;
    }

    @Override
    protected void initView() {

        // Fixed screen title, "agreement with superior".
        tvTitle.setText("与上级协议");
        ibMessage.setImageResource(R.drawable.icon_title_menu);
        // The agreement link text does not depend on loaded data, so it is built once here.
        initProtocolText();
    }

    @Override
    protected void initRefresh() {

        // autoRefresh at the end shows the header and fires onRefresh, so the first load takes the
        // same path as a user pull; load-more is off because the page shows one record.
        refreshLayout.setPrimaryColorsId(R.color.color_base, R.color.white)
                .setOnRefreshListener(this)
                .setEnableLoadMore(false)
                .autoRefresh();
    }

    @OnClick({R.id.ib_back, R.id.ib_message, R.id.view_blank, R.id.tv_first_cancel, R.id.tv_ok,
              R.id.tv_confirm, R.id.tv_cancel})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.ib_message:
                // The popup reports a menu index, which navigateByMenu maps to a destination.
                new MessagePopup(this).setOnItemClickListener(position -> navigateByMenu(position))
                        .showAt(ibMessage);
                break;
            case R.id.tv_first_cancel:
                // Cancelling the main agreement sends only the typed reason; no id is passed from
                // here.
                new ReasonMessageDialog(this, "取消", "请如实填写您取消协议的理由").setMessageListener(
                        reason -> cancelFirstAgreement(reason))
                        .show();
                break;
            case R.id.tv_ok:
                // The agreement checkbox must be ticked before either confirm or pay goes ahead.
                if (!checkbox.isChecked()) {
                    showToast("请先勾选同意贷款协议");
                    return;
                }
                // "confirm" asks again in a non-cancelable dialog, and only its confirm button
                // calls confirmAgreement.
                if ("confirm".equals(btnType)) {
                    new ConfirmDialog(this).setDialogCancelable(false)
                            .setMessageText("是否确定该协议？")
                            .setOnConfirmListener(() -> confirmAgreement())
                            .show();
                } else if ("pay".equals(btnType)) {
                    // First recharge round for the main agreement: check true makes
                    // onRechargeRequested test the wallet and open the confirm dialog, using this
                    // agreement's supplyId and initial amount.
                    presenter.requestRecharge(supplyId, AppNavigator.getPhone(),
                                agreementEntity.getInitialAmount(), true);
                }
                break;
            case R.id.tv_confirm:
                // Needed because confirmSupplyAgreement and the pay branch below read the pending
                // supplement with no further checks, and the button can be tapped before any load.
                if (ObjectUtils.isNull(agreementEntity) || ObjectUtils.isNull(
                        agreementEntity.getWaitConfirmSupply())) {
                    return;
                }
                if ("confirm".equals(waitConfirmBtnType)) {
                    new ConfirmDialog(this).setDialogCancelable(false)
                            .setMessageText("是否确定该协议？")
                            .setOnConfirmListener(() -> confirmSupplyAgreement())
                            .show();
                } else if ("pay".equals(waitConfirmBtnType)) {
                    BigDecimal initialAmount = agreementEntity.getWaitConfirmSupply()
                            .getInitialAmount();
                    // The balance is stored as a string and must parse as a number or BigDecimal
                    // throws. Example: a balance of "80.00" against an initial amount of 100 gives
                    // compareTo -1, so the toast shows and no request is sent.
                    String walletStr = SpUtils.getInstance().getString("wallet_money", "0.0");
                    if (new BigDecimal(walletStr).compareTo(initialAmount) < 0) {
                        ToastUtils.showShort("钱包余额不足请先充值");
                        return;
                    }
                    // Same checked first round as tv_ok, but with the supplement's own supplyId
                    // and initial amount.
                    presenter.requestRecharge(
                            agreementEntity.getWaitConfirmSupply()
                                    .getSupplyId(), AppNavigator.getPhone(), initialAmount, true);
                }
                break;
            case R.id.tv_cancel:
                // Same guard as tv_confirm, since cancelAgreement reads the supplement's supplyId
                // without a null check.
                if (ObjectUtils.isNull(agreementEntity) || ObjectUtils.isNull(
                        agreementEntity.getWaitConfirmSupply())) {
                    return;
                }
                new ReasonMessageDialog(this, "取消", "请如实填写您取消协议的理由").setMessageListener(
                        reason -> cancelAgreement(reason))
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Maps popup indexes 0 to 6 to record screens, the device receipt list, the loan agreement
     * page and a recharge dialog; other indexes do nothing. agreementId and receiveRatioText come
     * from the last showAgreement and are null before it.
     */
    private void navigateByMenu(int position) {

        Bundle bundle = new Bundle();
        switch (position) {
            case 0:
                bundle.putString("keyId", agreementId);
                ActivityUtils.startActivity(this, BackMoneyRecordActivity.class, bundle);
                break;
            case 1:
                bundle.putString("keyId", agreementId);
                bundle.putString("keyReceiveRatio", receiveRatioText);
                // keyType is put as an int here but as a string in cases 2 and 4, so each
                // receiving screen must read it with the matching getter.
                bundle.putInt("keyType", 2);
                ActivityUtils.startActivity(this, AlterRecordActivity.class, bundle);
                break;
            case 2:
                bundle.putString("keyType", "2");
                ActivityUtils.startActivity(this, MachinesNextRecordActivity.class, bundle);
                break;
            case 3:
                ActivityUtils.startActivity(this, DevicesReceiptActivity.class);
                break;
            case 4:
                bundle.putString("keyId", agreementId);
                bundle.putString("keyType", "2");
                ActivityUtils.startActivity(this, TopAgreementRecordActivity.class, bundle);
                break;
            case 5:
                // The page address carries the user's real name, id card, phone and creation time
                // as query values, joined as-is.
                bundle.putString("key_html_url",
                                 "https://www.pay-service.example/openapi-root/openapi/views/agreement/agreement.jsp?agentName="
                                         + AppNavigator.getRealName() +
                                         "&idCard=" + ActivityUtils.getIdCard() + "&mobilePhone=" +
                                         AppNavigator.getPhone() + "&createTime=" +
                                         ActivityUtils.getCreateTime());
                bundle.putString("key_html_title", "贷款协议");
                ActivityUtils.startActivity(this, HtmlActivity.class, bundle);
                break;
            case 6:
                // Opened with no preset amount; its listener goes to performRecharge, not to the
                // supplement recharge flow.
                rechargeDialog = new ConfirmRechargeDialog(this, AppNavigator.getPhone(), null);
                rechargeDialog.setRechargeListener((type, mobile, money) -> performRecharge(type, mobile, money))
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Type 0 calls sendCode with the logged-in phone, not the dialog's mobile; type 1 recharges
     * against the current agreementId with the dialog's mobile and amount; other types are
     * ignored.
     */
    private void performRecharge(int type, String mobile, String money) {

        switch (type) {
            case 0:
                presenter.sendCode(AppNavigator.getPhone());
                break;
            case 1:
                presenter.recharge(agreementId, mobile, money);
                break;
            default:
                break;
        }
    }

    private void cancelFirstAgreement(String reason) {

        presenter.cancelAgreement(reason);
    }

    /**
     * Depends on the guard in the tv_cancel handler: waitConfirmSupply must be non-null when this
     * runs.
     */
    private void cancelAgreement(String reason) {

        presenter.cancelSupply(agreementEntity.getWaitConfirmSupply()
                            .getSupplyId(), reason);
    }

    private void confirmAgreement() {

        presenter.confirmAgreement();
    }

    /**
     * Depends on the guard in the tv_confirm handler for a non-null waitConfirmSupply.
     */
    private void confirmSupplyAgreement() {

        presenter.confirmSupply(agreementEntity.getWaitConfirmSupply()
                            .getSupplyId());
    }

    /**
     * Null before the first showAgreement; afterwards the main agreement's supplyId.
     */
    @Override
    public String getSupplyId() {

        return supplyId;
    }

    /**
     * finishRefresh stops the header spinner; the content is hidden and the empty view shown, the
     * reverse of what showAgreement does.
     */
    @Override
    public void showEmpty() {

        refreshLayout.finishRefresh();
        refreshLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Fills every view from the entity and caches the fields that clicks and the menu read later.
     * The order is: cache and reveal the content, set the fixed device and money fields, fill the
     * optional supplement block, then let the page-type switch set visibility and the total row.
     */
    @Override
    public void showAgreement(AgreementContentEntity entity) {

        agreementEntity = entity;
        supplyId = entity.getSupplyId();
        emptyView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.finishRefresh();
        btnType = entity.getBtnType();
        agreementId = entity.getAgreementId();
        // Example: agreementId "A12" shows the agreement prefix followed by "A12"; an empty id
        // falls back to the formatted creation time.
        String id = StringUtils.isEmpty(agreementId) ?
                DateUtils.formatDate(entity.getCreateTime()) :
                "协议：" + agreementId;
        tvId.setText(id);
        // The image path is appended to the server base, and error_medium is shown as the
        // placeholder.
        ImageLoader.loadImageWithPlaceholder(this, "http://www.pay-service.example/openapi-root/" + entity.getDeviceImage(), imgIcon,
                      R.drawable.error_medium);
        tvName.setText(entity.getDeviceName());
        tvContent.setText(entity.getDeviceDescription());
        String price = "¥" + DeviceHelper.formatMoney(entity.getDevicePrice());
        tvScore.setText(price);
        tvCount.setText(String.valueOf(entity.getDeviceCount()));
        arrears.setText("欠款：");
        String arrears = "¥" + DeviceHelper.formatMoney(entity.getDebtAmount());
        tvArrears.setText(arrears);
        // Scheme caption and value are hidden together when there is no scheme code.
        if (StringUtils.isEmpty(entity.getSchemeCode())) {
            viewScheme.setVisibility(View.GONE);
            tvScheme.setVisibility(View.GONE);
        } else {
            viewScheme.setVisibility(View.VISIBLE);
            tvScheme.setVisibility(View.VISIBLE);
            String scheme = String.format(Locale.getDefault(), "方案%s (激活抵扣￥%s)",
                                          entity.getSchemeCode(),
                                          DeviceHelper.formatMoney(entity.getSingleActivateDeductAmount()));
            tvScheme.setText(scheme);
        }
        String scheme = String.format(Locale.getDefault(), "方案%s (激活抵扣￥%s)",
                                      entity.getSchemeCode(),
                                      DeviceHelper.formatMoney(entity.getSingleActivateDeductAmount()));
        tvScheme.setText(scheme);
        // The ratio is a fraction: 0.35 times 100 gives 35, which formatMoney formats before a
        // percent sign is added. The same text is later sent to the change-record screen.
        receiveRatioText = DeviceHelper.formatMoney(entity.getReceiveRatio()
                                                  .multiply(new BigDecimal(100))) +
                "%";
        tvProportion.setText(receiveRatioText);
        String sum = "¥" + DeviceHelper.formatMoney(entity.getTotalAmount());
        // A null callback amount shows "-" rather than a formatted zero; the total callback below
        // does the same.
        if (ObjectUtils.isNotNull(entity.getBackDeductDebtAmount())) {
            String callback = "¥" + DeviceHelper.formatMoney(entity.getBackDeductDebtAmount());
            tvCallback.setText(callback);
        } else {
            tvCallback.setText("-");
        }
        if (ObjectUtils.isNotNull(entity.getTotalBackAmount())) {
            String millions = "¥" + DeviceHelper.formatMoney(entity.getTotalBackAmount());
            tvTotalCallBack.setText(millions);
        } else {
            tvTotalCallBack.setText("-");
        }
        // A stored level of 5 hides the cumulative callback row; a missing level reads as -1 and
        // leaves it visible. Nothing here shows the row again, so once hidden it stays hidden for
        // this activity.
        if (SpUtils.getInstance().getInt("agentLevelNum", -1) == 5) {
            tvTotalCallBack.setVisibility(View.GONE);
            totalCallBack.setVisibility(View.GONE);
        }
        tvMoney.setText(sum);
        // %d takes the device count, formatted in the default locale.
        String count = String.format(Locale.getDefault(), "已下拨%d件机具   总货款：",
                                     entity.getDeviceCount());
        countMoney.setText(count);
        String pageType = entity.getPageType();
        AgreementContentEntity.WaitConfirmSupplyEntity supplyEntity = entity.getWaitConfirmSupply();
        // The supplement block is filled only when a pending supplement exists; otherwise its
        // views keep whatever text they already had.
        if (ObjectUtils.isNotNull(supplyEntity)) {
            tvNumberMoney.setText(
                    String.format(Locale.getDefault(), "共%d件机具   补货总货款：",
                                  supplyEntity.getDeviceCount()));
            String supplyMoney = "¥" + DeviceHelper.formatMoney(supplyEntity.getTotalAmount());
            String firstPay = "¥" + DeviceHelper.formatMoney(supplyEntity.getInitialAmount());
            tvMoneyMsg.setText(supplyMoney);
            tvFirstMoney.setText(firstPay);
            tvStatus.setText(
                    String.format(Locale.getDefault(), "协议补充：%s", supplyEntity.getSupplyType()));
            tvNumberMoney.setText(String.format(Locale.getDefault(), "共%d件机具   %s总货款：",
                                                supplyEntity.getDeviceCount(),
                                                supplyEntity.getSupplyType()));
            firstMoney.setText(
                    String.format(Locale.getDefault(), "%s首付款：", supplyEntity.getSupplyType()));
            // Status "0" reads as pending and "1" as confirmed; other values leave the previous
            // text.
            switch (supplyEntity.getSupplyStatus()) {
                case "0":
                    tvStatusMsg.setText("待确认");
                    break;
                case "1":
                    tvStatusMsg.setText("已确认");
                    break;
                default:
                    break;
            }
            // Stored for the tv_confirm handler; a value other than confirm or pay leaves the
            // button text unchanged and makes the button do nothing.
            waitConfirmBtnType = supplyEntity.getBtnType();
            if ("confirm".equals(waitConfirmBtnType)) {
                tvConfirm.setText("确定");
            } else if ("pay".equals(waitConfirmBtnType)) {
                tvConfirm.setText("充值");
            }
        }

        // Page type decides the layout: supply shows the checkbox, cancel and ok buttons and hides
        // the menu, while waitDown and agreement hide those and show the menu. An unknown type
        // leaves visibility as it was.
        switch (pageType) {
            case PAGE_SUPPLY:
                viewProtocol.setVisibility(View.VISIBLE);
                tvFirstCancel.setVisibility(View.VISIBLE);
                tvOk.setVisibility(View.VISIBLE);
                ibMessage.setVisibility(View.GONE);
                tvTopStatus.setText("");
                layoutPosition.setVisibility(View.GONE);
                // Both modes show the initial amount; only the caption (already paid or still due)
                // and the button text differ.
                if ("confirm".equals(btnType)) {
                    tvOk.setText("确定");
                    total.setText("已付首款：");
                    String money = "¥" + DeviceHelper.formatMoney(entity.getInitialAmount());
                    tvTotalMoney.setText(money);
                } else if ("pay".equals(btnType)) {
                    tvOk.setText("充值货款");
                    total.setText("应付首款：");
                    String money = "¥" + DeviceHelper.formatMoney(entity.getInitialAmount());
                    tvTotalMoney.setText(money);
                }
                break;
            case PAGE_WAIT_DOWN:
                viewProtocol.setVisibility(View.GONE);
                tvFirstCancel.setVisibility(View.GONE);
                tvOk.setVisibility(View.GONE);
                ibMessage.setVisibility(View.VISIBLE);
                tvTopStatus.setText("待下拨");
                layoutPosition.setVisibility(View.GONE);
                // Uses the cumulative repayment caption but shows the initial amount.
                total.setText("累计还款（包含首付）：");
                String money = "¥" + DeviceHelper.formatMoney(entity.getInitialAmount());
                tvTotalMoney.setText(money);
                break;
            case PAGE_AGREEMENT:
                viewProtocol.setVisibility(View.GONE);
                tvFirstCancel.setVisibility(View.GONE);
                tvOk.setVisibility(View.GONE);
                ibMessage.setVisibility(View.VISIBLE);
                // The supplement block appears only on this page and only when a pending
                // supplement exists, which is why the tv_confirm and tv_cancel handlers guard
                // against a missing one.
                if (ObjectUtils.isNotNull(supplyEntity)) {
                    layoutPosition.setVisibility(View.VISIBLE);
                } else {
                    layoutPosition.setVisibility(View.GONE);
                }
                tvTopStatus.setText("");
                total.setText("累计还款（包含首付）：");
                // On this page the total row shows the paid amount instead of the initial amount.
                String totalMoney = "¥" + DeviceHelper.formatMoney(entity.getPaidAmount());
                tvTotalMoney.setText(totalMoney);
                break;
            default:
                break;
        }
    }

    @Override
    public void showDoneAndReload(String message) {

        ToastUtils.showShort(message);
        // Reloads after the action so the screen shows the new state.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onFinishWithMessage(String message) {

        ToastUtils.showShort(message);
        finish();
    }

    @Override
    public void showMessage(String message) {

        ToastUtils.showShort(message);
    }

    /**
     * Dismisses the recharge dialog if it is still showing, reloads the agreement and shows the
     * success dialog. The field is cleared only when the dialog was showing.
     */
    @Override
    public void onPaySuccess(String message) {

        if (ObjectUtils.isNotNull(rechargeDialog)) {
            if (rechargeDialog.isShowing()) {
                rechargeDialog.dismiss();
                rechargeDialog = null;
            }
        }
        refreshLayout.autoRefresh();
        new PaySuccessDialog(this).show();
    }

    /**
     * finishRefresh(false) ends the header as failed; the null check covers a call that arrives
     * while the bound field is null.
     */
    @Override
    public void onRefreshFailed(String error) {

        ToastUtils.showShort(error);
        if (ObjectUtils.isNotNull(refreshLayout)) {
            refreshLayout.finishRefresh(false);
        }
    }

    /**
     * Second half of the checked round. With check false, as sent from onRechargeConfirmed, only
     * the message shows, so the open dialog stays in place. With check true the wallet is tested
     * again and a new ConfirmRechargeDialog opens for this supplyId, mobile and amount.
     */
    @Override
    public void onRechargeRequested(String message, String supplyId, String mobile,
            BigDecimal money, boolean check) {

        ToastUtils.showShort(message);
        if (!check) {
            return;
        }
        String walletStr = SpUtils.getInstance().getString("wallet_money", "0.0");
        if (new BigDecimal(walletStr).compareTo(money) < 0) {
            ToastUtils.showShort("钱包余额不足请先充值");
            return;
        }
        rechargeDialog = new ConfirmRechargeDialog(this, mobile, money);
        // The lambda captures supplyId, mobile and money, so later dialog actions reuse the same
        // request.
        rechargeDialog.setRechargeListener(((type, number, amount) -> onRechargeConfirmed(supplyId, mobile, money,
                                                                         type, number, amount)))
                .show();
    }

    /**
     * Type 0 repeats the request with check false, which only shows its message; type 1 submits
     * with the number and wallet strings the dialog returned; other types are ignored.
     */
    private void onRechargeConfirmed(String supplyId, String phone, BigDecimal money, int type,
            String number, String wallet) {

        switch (type) {
            case 0:
                presenter.requestRecharge(supplyId, phone, money, false);
                break;
            case 1:
                presenter.submitRecharge(supplyId, number, phone, wallet);
                break;
            default:
                break;
        }
    }

    /**
     * Every pull, autoRefresh and reload ends here and asks the presenter to load.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refresh) {

        presenter.loadData();
    }

    /**
     * Builds the "read and agree" prompt: a black prefix followed by the protocol title, which is
     * coloured and clickable.
     */
    private void initProtocolText() {

        SpannableString start = new SpannableString("请阅读并同意");
        start.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0,
                      start.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString content = new SpannableString("《货款规范协议》");
        content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_register)), 0,
                        content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(start);
        // The indexes are taken around the append so the span covers exactly the title: the prefix
        // is 6 characters and the title 8, giving 6 to 14.
        int startIndex = builder.length();
        builder.append(content);
        int endIndex = builder.length();
        // Tapping the title opens the protocol page in HtmlActivity.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                Bundle bundle = new Bundle();
                bundle.putString("key_html_url", "http://www.pay-service.example/openapi-root/api/app/protocol/30");
                bundle.putString("key_html_title", "货款规范协议");
                ActivityUtils.startActivity(TopAgreementActivity.this, HtmlActivity.class, bundle);
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvProtocol.setText(builder);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps; without it the text
        // shows but taps do nothing.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
