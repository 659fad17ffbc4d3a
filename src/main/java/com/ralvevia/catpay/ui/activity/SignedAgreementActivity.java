/*
 * Lets the user sign a device agreement: enter a device count and a down payment, pick a deduction
 * scheme, accept the protocol, then submit. The activity creates a SignedAgreementPresenter bound
 * to itself, calls its loadData and submit, and receives results through the SignedAgreementView
 * callbacks. showMachineInfo sets the unit price, and that price feeds every total computed while
 * the user types. Intent extras are read first, and the scheme code they carry decides whether the
 * scheme row can still be tapped. The getters at the bottom implement the view contract and return
 * the form values as strings.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.format.ButtonEnabler;
import com.ralvevia.catpay.bean.AgreementTypeEntity;
import com.ralvevia.catpay.bean.MachinesListInfo;
import com.ralvevia.catpay.interfaces.SimpleTextWatcher;
import com.ralvevia.catpay.common.contract.SignedAgreementContract.SignedAgreementView;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.SignedAgreementPresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.ImageLoader;
import com.ralvevia.catpay.utils.LogUtils;
import com.ralvevia.catpay.utils.SpUtils;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.ralvevia.catpay.utils.ObjectUtils;

import java.math.BigDecimal;
import java.util.Locale;

public class SignedAgreementActivity extends BaseActivity implements SignedAgreementView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.edt_count)
    EditText edtCount;
    @BindView(R.id.tv_input_count)
    TextView tvInputCount;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.edt_first_money)
    EditText edtFirstMoney;
    @BindView(R.id.tv_scheme_name)
    TextView tvSchemeName;
    @BindView(R.id.img_scheme_next)
    ImageView imgSchemeNext;
    @BindView(R.id.click_scheme)
    RelativeLayout clickScheme;
    @BindView(R.id.tv_bottom_count)
    TextView tvBottomCount;
    @BindView(R.id.tv_bottom_money)
    TextView tvBottomMoney;
    @BindView(R.id.tv_bottom_first)
    TextView tvBottomFirst;
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.edt_remarks)
    EditText edtRemarks;
    @BindView(R.id.tv_bottom_scheme)
    TextView tvBottomScheme;
    @BindView(R.id.layout_money)
    LinearLayout layoutMoney;
    @BindView(R.id.view_content)
    LinearLayout viewContent;
    private SignedAgreementPresenter presenter;
    private String title;
    private String agreementId;
    private String userName;
    private String phone;
    private String machineId;
    /**
     * Unit price from showMachineInfo, which sets it once the machine info arrives; until then it
     * is 0.0, so any total computed earlier comes out as zero.
     */
    private double price;
    private String schemeCode;
    private String schemeMsg;
    /**
     * Request code for the scheme picker; onActivityResult matches on it to read the picked
     * scheme.
     */
    public static final int REQUEST_AGREEMENT_TYPE = 0x02;

    @Override
    public BasePresenter createPresenter() {
        presenter = new SignedAgreementPresenter(this);
        return presenter;
    }

    @Override
    public void readIntentExtras() {
        super.readIntentExtras();
        // The agreement id is kept so onSignSuccess can pass it on to the details screen under the
        // same "keyId" key.
        agreementId = getIntent().getStringExtra("keyId");
        userName = getIntent().getStringExtra("keyName");
        phone = getIntent().getStringExtra("keyPhone");
        // A non-empty scheme code here means a scheme is already fixed, and loadData then locks
        // the scheme row.
        schemeCode = getIntent().getStringExtra("keySchemeCode");
        schemeMsg = getIntent().getStringExtra("keySchemeMsg");
        title = getIntent().getStringExtra("keyTitle");
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setTransparent(this);

        // A missing or empty title extra falls back to the default heading.
        tvTitle.setText(StringUtils.isEmpty(title) ? "签订协议" : title);

        // The confirm button starts disabled, and both fields get an enabler watcher built on that
        // button and the same two fields.
        tvOk.setEnabled(false);
        edtCount.addTextChangedListener(new ButtonEnabler(tvOk, edtCount, edtFirstMoney));
        edtFirstMoney.addTextChangedListener(new ButtonEnabler(tvOk, edtCount, edtFirstMoney));
    }

    @Override
    protected void loadData() {
        tvUserName.setText(String.format(Locale.getDefault(), "%s\t%s", userName, phone));

        // The count the user may hand down comes from shared preferences and is only shown as a
        // hint; the count field is not checked against it here.
        int count = SpUtils.getInstance().getInt("next_count");
        tvCount.setText(String.format(Locale.getDefault(), "输入数量(可下拨%d台)", count));

        // With a preset scheme the row is made non-clickable and its arrow hidden, so the scheme
        // cannot be changed. getSchemeCode later relies on this clickable flag.
        if (StringUtils.isNotEmpty(schemeCode)) {
            clickScheme.setClickable(false);
            imgSchemeNext.setVisibility(View.GONE);

            tvSchemeName.setText(schemeMsg);
            tvBottomScheme.setText(schemeMsg);
        } else {
            clickScheme.setClickable(true);
            imgSchemeNext.setVisibility(View.VISIBLE);
        }
        // The presenter load runs after the scheme row is set up, and the protocol text is built
        // last.
        presenter.loadData();
        initProtocolText();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

        // This second watcher on the down-payment field compares the payment with the total and
        // shows or hides the scheme row.
        edtFirstMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String money = s.toString();
                try {
                    // The bottom label is set first, so it still updates when a later parse fails.
                    String firstTitle = "首付款￥" + DeviceHelper.format(money);
                    tvBottomFirst.setText(firstTitle);
                    BigDecimal bigDecimal1 = new BigDecimal(money);
                    // An empty or non-numeric count throws here; the catch below only logs it and
                    // leaves the scheme row as it was.
                    int count = Integer.valueOf(edtCount.getText().toString());
                    double total = count * price;
                    // The double total is rounded to two places, half up. For example, count 3 at
                    // price 19.99 gives 59.97.
                    BigDecimal bigDecimal2 = new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP);
                    // BigDecimal.compareTo ignores scale, so a payment of "300" equals a total of
                    // 300.00. When they are equal, the payment covers everything and the scheme
                    // row is hidden. When the payment is lower, the row is shown. When it is
                    // higher, a toast is shown and the row keeps its current visibility.
                    int compareTo = bigDecimal1.compareTo(bigDecimal2);
                    if (compareTo == 0) {
                        clickScheme.setVisibility(View.GONE);
                    } else if (compareTo < 0) {
                        clickScheme.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.showShort("首付款不能大于总贷款");
                    }
                } catch (Exception e) {
                    LogUtils.error(e.getMessage());
                }
            }
        });
    }

    /**
     * Recomputes the count labels and the total amount on every edit of the count field.
     * ButterKnife binds this method to the field.
     */
    @OnTextChanged(value = R.id.edt_count, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        String count = s.toString();
        // An empty count hides both the amount section and the content section.
        if (StringUtils.isEmpty(count)) {
            viewContent.setVisibility(View.GONE);
            layoutMoney.setVisibility(View.GONE);
        } else {
            layoutMoney.setVisibility(View.VISIBLE);
            viewContent.setVisibility(View.VISIBLE);
            // A leading zero only raises a toast. The labels below are still updated with the raw
            // text.
            if (count.startsWith("0")) {
                ToastUtils.showShort("输入不合法");
            }

            tvInputCount.setText(count);
            String totalCount = String.format(Locale.getDefault(), "共%s件机具   总货款：", count);
            String textBottomCount = String.format(Locale.getDefault(), "共%s件机具，", count);
            tvBottomCount.setText(textBottomCount);
            tvTotalCount.setText(totalCount);

            try {
                // Double.valueOf also accepts decimal text, so a count such as "1.5" still yields
                // a total. For example, "2" at price 150.0 gives 300.0, which goes to
                // DeviceHelper.format.
                Double intCount = Double.valueOf(count);
                String totalMoney = "¥" + DeviceHelper.format(Double.valueOf(intCount * price));
                String bottomTotalMoney = "总贷款 ¥" + DeviceHelper.format(Double.valueOf(intCount * price));
                tvTotalMoney.setText(totalMoney);
                tvBottomMoney.setText(bottomTotalMoney);
            } catch (NumberFormatException e) {
                LogUtils.error(e.getMessage());
            }
        }
    }

    @OnClick({R.id.back, R.id.click_scheme, R.id.tv_ok, R.id.scheme})
    public void onViewClicked(View view) {
        // Rapid repeat taps are ignored, so the scheme picker cannot open twice and the agreement
        // cannot be submitted twice.
        if (ClickUtils.isFastClick(view)) return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.scheme:
                ActivityUtils.showDialog(this, "提示", "第一次选择扣款方案后，将无法修改，请与下级协商选择", "知道了", 1);
                break;
            case R.id.click_scheme:
                ActivityUtils.startActivityForResult(this, AgreementTypeActivity.class, REQUEST_AGREEMENT_TYPE);
                break;
            case R.id.tv_ok:
                // Submission goes to the presenter only after the agreement checkbox is ticked.
                // Otherwise a message asks the user to tick it.
                if (checkbox.isChecked()) {
                    presenter.submit();
                } else {
                    showMessage("请先勾选同意贷款协议");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data is handled. A cancelled picker leaves the
        // current scheme unchanged.
        if (resultCode == RESULT_OK) {
            if (ObjectUtils.isNull(data)) return;
            switch (requestCode) {
                case REQUEST_AGREEMENT_TYPE:
                    AgreementTypeEntity entity = data.getParcelableExtra("keyEntity");
                    // The picked code replaces schemeCode, and getSchemeCode returns it on submit.
                    schemeCode = entity.getTypeCode();
                    String scheme = String.format(Locale.getDefault(), "方案%s (激活抵扣￥%s)", entity.getTypeCode(), entity.getTypeName());
                    tvSchemeName.setText(scheme);
                    tvBottomScheme.setText(scheme);
            }
        }
    }

    // 显示机具详情
    @Override
    public void showMachineInfo(MachinesListInfo info) {
        // The image path from the server is appended to a fixed gateway prefix. On failure the
        // error drawable is shown.
        ImageLoader.loadImageWithPlaceholder(this, "http://www.service.example/gateway/" + info.getDeviceImage(), imgIcon, R.drawable.error_medium);
        tvName.setText(info.getName());
        tvContent.setText(info.getDescription());
        // This sets the unit price used by both text watchers and by getTotalMoney.
        price = info.getPrice().doubleValue();
        tvScore.setText(String.valueOf(price));
        machineId = info.getId();
    }

    // 签订协议成功
    @Override
    public void onSignSuccess(String msg) {
        ToastUtils.showShort(msg);
        // The OK result is set before the details screen opens and this activity finishes, so the
        // caller sees success.
        setResult(RESULT_OK);
        Bundle bundle = new Bundle();
        bundle.putString("keyId", agreementId);
        ActivityUtils.startActivity(this, BottomAgreementDetailsActivity.class, bundle);
        finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signed_agreement;
    }

    @Override
    public String getAgreementId() {
        return agreementId;
    }

    @Override
    public String getMachineId() {
        return machineId;
    }

    @Override
    public String getCount() {
        return edtCount.getText().toString();
    }

    @Override
    public String getTotalMoney() {
        // Multiplies the typed count by the unit price. For example, "4" at 25.5 returns "102.0".
        // A zero total, such as a count of "0" or a price not yet loaded, returns an empty string.
        // So does unparseable text.
        try {
            double total = Double.valueOf(edtCount.getText().toString()) * price;
            if (total == 0) {
                return "";
            }
            return String.valueOf(total);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public String getFirstMoney() {
        return edtFirstMoney.getText().toString();
    }

    @Override
    public String getSchemeCode() {
        // A null scheme code becomes an empty string.
        String s = StringUtils.isEmpty(schemeCode) ? "" : schemeCode;
        // When the scheme row is hidden because the payment equals the total, and the row is still
        // clickable, no scheme is sent. A preset scheme makes the row non-clickable, so its code
        // is returned even when the row is hidden.
        if (clickScheme.getVisibility() == View.GONE) {
            if (clickScheme.isClickable()) {
                return "";
            }
            return s;
        }
        return s;
    }

    @Override
    public String getRemarks() {
        return edtRemarks.getText().toString();
    }

    private void initProtocolText() {
        SpannableString span1 = new SpannableString("请阅读并同意");
        span1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString span2 = new SpannableString("《货款规范协议》");
        span2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_register)), 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(span1);
        // The start and end offsets are taken around the second append, so the clickable span
        // covers only the bracketed protocol title, not the lead-in text.
        int start = builder.length();
        builder.append(span2);
        int end = builder.length();
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("key_html_url", "http://www.service.example/gateway/api/app/protocol/30");
                bundle.putString("key_html_title", "货款规范协议");
                // Tapping the title opens the protocol page in HtmlActivity with its own title.
                ActivityUtils.startActivity(SignedAgreementActivity.this, HtmlActivity.class, bundle);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvProtocol.setText(builder);
        // LinkMovementMethod is required, because without it a TextView does not deliver taps to a
        // ClickableSpan.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
