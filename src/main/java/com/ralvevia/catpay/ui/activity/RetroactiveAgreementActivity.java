/*
 * Collects the terms for signing an agreement for an existing record and submits them. Intent
 * extras supply the record, the customer, an optional preset scheme and an optional preset count.
 * A preset scheme locks the scheme picker, and a nonzero count fills and locks the count field.
 * loadData asks the presenter for the machine, and showMachineInfo stores its unit price; every
 * total here is count times that price, so totals read zero until the price arrives. Watchers on
 * the count and down-payment fields keep the totals and the scheme picker in step, and the getters
 * return the entered values for the view contract.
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
import com.ralvevia.catpay.bean.AgreementTypeEntity;
import com.ralvevia.catpay.bean.MachinesListInfo;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.format.ButtonEnabler;
import com.ralvevia.catpay.interfaces.SimpleTextWatcher;
import com.ralvevia.catpay.interfaces.contract.RetroactiveAgreementContract.RetroactiveAgreementView;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.RetroactiveAgreementPresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.ImageLoader;
import com.ralvevia.catpay.utils.LogUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.Locale;

public class RetroactiveAgreementActivity extends BaseActivity implements RetroactiveAgreementView {

    /**
     * Request code used when opening AgreementTypeActivity; onActivityResult matches it to read
     * the chosen scheme.
     */
    public static final int requestScheme = 2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.edt_count)
    EditText edtCount;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.edt_first_money)
    EditText edtFirstMoney;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_scheme_name)
    TextView tvSchemeName;
    @BindView(R.id.edt_remarks)
    EditText edtRemarks;
    @BindView(R.id.tv_input_count)
    TextView tvInputCount;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_bottom_count)
    TextView tvBottomCount;
    @BindView(R.id.tv_bottom_money)
    TextView tvBottomMoney;
    @BindView(R.id.tv_bottom_first)
    TextView tvBottomFirst;
    @BindView(R.id.tv_bottom_scheme)
    TextView tvBottomScheme;
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.click_scheme)
    RelativeLayout clickScheme;
    @BindView(R.id.view_content)
    LinearLayout viewContent;
    @BindView(R.id.layout_money)
    LinearLayout layoutMoney;
    @BindView(R.id.img_scheme_next)
    ImageView imgSchemeNext;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    /**
     * Unit price set by showMachineInfo; it stays 0 until then.
     */
    private double price;
    private RetroactiveAgreementPresenter presenter;
    private String recordId;
    private String customerName;
    private String phone;
    private String machineId;
    /**
     * Either preset from the intent or set by onActivityResult; getSchemeCode decides whether it
     * is sent.
     */
    private String schemeCode;
    /**
     * Preset count from the "keyCount" extra, 0 when absent. A nonzero value locks the count field
     * and is used directly in the totals.
     */
    private long count;
    private String schemeMessage;

    @Override
    public BasePresenter createPresenter() {
        presenter = new RetroactiveAgreementPresenter(this);
        return presenter;
    }

    @Override
    public void initData() {
        super.initData();
        recordId = getIntent().getStringExtra("keyId");
        customerName = getIntent().getStringExtra("keyName");
        phone = getIntent().getStringExtra("keyPhone");
        schemeCode = getIntent().getStringExtra("keySchemeCode");
        schemeMessage = getIntent().getStringExtra("keySchemeMsg");
        count = getIntent().getLongExtra("keyCount", 0);
    }

    @Override
    protected void initView() {
        StatusBarUtils.setTransparent(this);
        tvTitle.setText("补签协议");
        // The OK button starts disabled, and both amount fields get a ButtonEnabler that watches
        // the two fields together with this button.
        tvOk.setEnabled(false);
        edtCount.addTextChangedListener(new ButtonEnabler(tvOk, edtCount, edtFirstMoney));
        edtFirstMoney.addTextChangedListener(new ButtonEnabler(tvOk, edtCount, edtFirstMoney));
        // A preset scheme cannot be changed: the picker row stops taking clicks and its arrow is
        // hidden. getSchemeCode relies on this clickable flag to tell a preset scheme from a
        // picked one.
        if (StringUtils.isNotEmpty(schemeCode)) {
            clickScheme.setClickable(false);
            imgSchemeNext.setVisibility(View.GONE);
            tvSchemeName.setText(schemeMessage);
            tvBottomScheme.setText(schemeMessage);
        } else {
            clickScheme.setClickable(true);
            imgSchemeNext.setVisibility(View.VISIBLE);
        }

        // A preset count is written into the field, and the field is then disabled so the count
        // stays fixed.
        if (count != 0) {
            edtCount.setText(String.valueOf(count));
            edtCount.setEnabled(false);
        }else {
            edtCount.setEnabled(true);
        }
    }

    @Override
    protected void loadData() {
        tvUserName.setText(String.format(Locale.getDefault(), "%s\t%s", customerName, phone));
        tvCount.setText("输入已下拨数量");
        presenter.loadMachine();
        initProtocolText();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Recomputes the total on each down-payment edit and decides whether the scheme picker
        // shows. Example: count 3 and price 100.0 give a total of 300.00. A down payment of "300"
        // compares equal, since compareTo ignores scale, and hides the picker. "150" shows it, and
        // "400" only shows a toast and leaves the picker as it was.
        edtFirstMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                BigDecimal firstBigDecimal;
                BigDecimal totalBigDecimal;
                String firstPrice = editable.toString();
                try {
                    // The bottom label is updated before parsing, so it changes even for empty or
                    // non-numeric text. In that case new BigDecimal then throws and the outer
                    // catch only logs.
                    String firstText = "首付款￥" + DeviceHelper.formatMoney(firstPrice);
                    tvBottomFirst.setText(firstText);
                    firstBigDecimal = new BigDecimal(firstPrice);
                    double totalMoney;
                    // Uses the preset count when there is one, else parses the count field. An
                    // empty or non-numeric count throws, and the outer catch ends the update.
                    if (count != 0){
                        totalMoney = count * price;
                    }else {
                        int count = Integer.valueOf(edtCount.getText().toString());
                        totalMoney = count * price;
                    }
                    try {
                        // Rounding half up to two places lets a double such as 0.1 * 3 compare as
                        // 0.30.
                        totalBigDecimal = new BigDecimal(totalMoney).setScale(2, BigDecimal.ROUND_HALF_UP);
                    } catch (Exception e) {
                        LogUtils.logError(e.getMessage());
                        return;
                    }
                    try {
                        if (firstBigDecimal.compareTo(totalBigDecimal) == 0) {
                            clickScheme.setVisibility(View.GONE);
                        } else if (firstBigDecimal.compareTo(totalBigDecimal) < 0) {
                            clickScheme.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.showToast("首付款不能大于总贷款");
                        }
                    } catch (Exception e) {
                        LogUtils.logError(e.getMessage());
                    }

                } catch (Exception e) {
                    LogUtils.logError(e.getMessage());
                }
            }
        });
    }


    /**
     * Shows or hides the count-dependent sections and redraws counts and totals for the typed
     * count, hiding both sections when the text is empty. A leading zero, as in "05", only raises
     * a toast, and the rest still runs with 5.
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.edt_count)
    public void afterTextChanged(Editable editable) {
        String count = editable.toString();
        if (StringUtils.isEmpty(count)) {
            viewContent.setVisibility(View.GONE);
            layoutMoney.setVisibility(View.GONE);
        } else {
            layoutMoney.setVisibility(View.VISIBLE);
            viewContent.setVisibility(View.VISIBLE);
            if (count.startsWith("0")) {
                ToastUtils.showToast("输入不合法");
            }
            tvInputCount.setText(count);
            String total = String.format(Locale.getDefault(), "共%s件机具   总货款：", count);
            String message = String.format(Locale.getDefault(), "共%s件机具，", count);
            tvBottomCount.setText(message);
            tvTotalCount.setText(total);
            try {
                // Example: count "4" with price 25.5 shows ¥ followed by formatMoney(102.0). A
                // non-numeric count is logged, and the money labels keep their previous text.
                Double price2 = Double.valueOf(count);
                total = "¥" + DeviceHelper.formatMoney(price2 * price);
                message = "总贷款 ¥" + DeviceHelper.formatMoney(price2 * price);
                tvTotalMoney.setText(total);
                tvBottomMoney.setText(message);
            } catch (NumberFormatException e) {
                LogUtils.logError(e.getMessage());
            }
        }
    }

    @OnClick({R.id.back, R.id.click_scheme, R.id.tv_ok, R.id.scheme})
    public void onViewClicked(View view) {
        // Taps that ClickUtils flags as repeats are ignored, so one press cannot submit twice.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.scheme:
                ActivityUtils.showAlertDialog(this, "提示", "第一次选择扣款方案后，将无法修改，请与下级协商选择", "知道了", 1);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.click_scheme:
                ActivityUtils.startActivityForResult(this, AgreementTypeActivity.class, requestScheme);
                break;
            case R.id.tv_ok:
                // Submitting requires the agreement checkbox; without it only a message is shown
                // and the presenter is not called.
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
        // Only a RESULT_OK reply with non-null data is read, so backing out of the picker keeps
        // the current scheme.
        if (resultCode == RESULT_OK) {
            if (ObjectUtils.isNull(data)) return;
            if (requestCode == requestScheme) {
                AgreementTypeEntity entity = data.getParcelableExtra("keyEntity");
                // The picked code replaces any earlier one, and both scheme labels show the code
                // with the type name.
                schemeCode = entity.getTypeCode();
                String message = String.format(Locale.getDefault(), "方案%s (激活抵扣￥%s)", entity.getTypeCode(), entity.getTypeName());
                tvSchemeName.setText(message);
                tvBottomScheme.setText(message);
            }
        }
    }

    @Override
    public void showMachineInfo(MachinesListInfo info) {
        ImageLoader.loadImageWithPlaceholder(this, "http://www.merchant.example/gateway/" + info.getDeviceImage(), imgIcon, R.drawable.error_medium);
        tvName.setText(info.getName());
        tvContent.setText(info.getDescription());
        // The count-field watcher reads this price too, so a count typed before this reply shows
        // zero totals until the count is edited again.
        price = info.getPrice().doubleValue();
        tvScore.setText(String.valueOf(price));
        machineId = info.getId();
        // With a preset count the money labels are filled here, because initView set the count
        // before the price was known.
        if (count != 0){
            String totalMoney = "¥" + DeviceHelper.formatMoney(count * price);
            String message = "总贷款 ¥" + DeviceHelper.formatMoney(count * price);
            tvTotalMoney.setText(totalMoney);
            tvBottomMoney.setText(message);
        }
    }

    @Override
    public void onSubmitSuccess(String message) {
        ToastUtils.showToast(message);
        // RESULT_OK is set for the caller, then the details screen for the same record id opens
        // and this screen finishes.
        setResult(RESULT_OK);
        Bundle bundle = new Bundle();
        bundle.putString("keyId", recordId);
        ActivityUtils.startActivity(this, BottomAgreementDetailsActivity.class, bundle);
        finish();
    }

    @Override
    public void onSubmitError(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public String getRecordId() {
        return recordId;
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
        // Returns count times price as a plain double string; for example, "3" and 100.0 give
        // "300.0". A zero product, as before the price arrives, gives "", and so does an empty or
        // non-numeric count.
        try {
            double machineMoney = Double.valueOf(edtCount.getText().toString()) * price;
            if (machineMoney == 0.0) {
                return "";
            }
            return String.valueOf(machineMoney);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getFirstMoney() {
        return edtFirstMoney.getText().toString();
    }

    @Override
    public String getSchemeCode() {
        // Starts from the stored code, with an empty or null code giving "".
        String scheme = "";
        if (StringUtils.isEmpty(schemeCode)) {
            scheme = "";
        } else {
            scheme = schemeCode;
        }
        //方案选择已隐藏且方案并非预先指定时，不提交方案
        if (clickScheme.getVisibility() == View.GONE) {
            // Example: with no preset scheme and a down payment equal to the total, the picker is
            // hidden, so a code picked earlier is not sent.
            if (clickScheme.isClickable()) {
                scheme = "";
            }
        }
        return scheme;
    }

    @Override
    public String getRemarks() {
        return edtRemarks.getText().toString();
    }

    private void initProtocolText() {
        SpannableString ss1 = new SpannableString("请阅读并同意");
        // The prompt is black, and the protocol title that follows uses the link colour.
        ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString ss2 = new SpannableString("《货款规范协议》");
        ss2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_register)), 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(ss1);
        // start is the prompt's length, so the clickable span covers only the bracketed title.
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append(ss2);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens HtmlActivity with the protocol page address and its title under the keys
                // it reads.
                Bundle bundle = new Bundle();
                bundle.putString("key_html_url", "http://www.merchant.example/gateway/api/app/protocol/30");
                bundle.putString("key_html_title", "货款规范协议");
                ActivityUtils.startActivity(RetroactiveAgreementActivity.this, HtmlActivity.class, bundle);

            }
        }, start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvProtocol.setText(spannableStringBuilder);
        // LinkMovementMethod is what lets the ClickableSpan receive taps on this text view.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signed_agreement;
    }

}
