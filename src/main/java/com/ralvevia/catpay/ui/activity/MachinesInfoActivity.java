/*
 * Shows one device's details. setListeners stores the "deviceCode" extra, initData asks
 * DeviceDetailPresenter to load the record, and the presenter answers through showDeviceDetail or
 * showDeviceError. showDeviceDetail fills the text fields, while showDeviceError only toasts.
 * initData therefore relies on setListeners having run first. A non-empty mobile number is kept in
 * phone, and tapping the phone field then offers to copy it to the clipboard after a confirm
 * dialog.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.DeviceDetailEntity;
import com.ralvevia.catpay.contract2.DeviceDetailContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.DeviceDetailPresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.IosDialog;
import com.ralvevia.catpay.utils.ClipboardUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;

/**
 * 描述：机具详情
 */
public class MachinesInfoActivity extends BaseActivity implements DeviceDetailContract.DeviceDetailView {

    @Override
    public BasePresenter createPresenter() {
        // Kept in presenter so initData can call loadDeviceDetail on it directly.
        presenter = new DeviceDetailPresenter(this);
        return presenter;
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_bin_status)
    TextView tvBinStatus;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    private DeviceDetailPresenter presenter;

    /**
     * Null until a detail with a non-empty mobile number arrives; a later detail without one
     * leaves the old value in place.
     */
    private String phone;

    /**
     * desc:view初始化
     */
    @Override
    protected void initViews() {
        tvTitle.setText("机具信息");
    }

    @Override
    public void setListeners() {
        super.setListeners();
        // deviceCode is null if the extra is absent. The presenter reads it back through
        // getDeviceCode.
        deviceCode = getIntent().getStringExtra("deviceCode");
    }

    private String deviceCode;

    /**
     * desc:数据初始化
     */
    @Override
    protected void initData() {
        // No id is passed here; the presenter pulls it from getDeviceCode.
        presenter.loadDeviceDetail();
    }

    @OnClick({R.id.ib_back, R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.tv_phone:
                // With no stored number the field shows "-" and a tap does nothing.
                if (StringUtils.isNotEmpty(phone)) {
                    new IosDialog(this)
                            .showTitle(false)
                            .setMessageText("是否复制手机号码" + phone + "?")
                            .setOkClickListener(() -> copyPhone())
                            .show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reached only from the OK button of the copy dialog in onViewClicked.
     */
    private void copyPhone() {
        ClipboardUtils.copyText(phone);
        ToastUtils.show("复制成功");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_machines_info;
    }

    @Override
    public String getDeviceCode() {
        return deviceCode;
    }

    @Override
    public void showDeviceDetail(DeviceDetailEntity entity) {
        // When ObjectUtils reports the entity empty, returns before touching any field, so the
        // layout's own text stays.
        if (ObjectUtils.isEmpty(entity)) {
            return;
        }
        // The match ignores case, so "y" also counts as bound. Any other value, including null,
        // gives 未绑定, and the activation status on the next line follows the same rule.
        String bindStatus = "Y".equalsIgnoreCase(entity.getBindStatus()) ? "已绑定" : "未绑定";
        String activateStatus = "Y".equalsIgnoreCase(entity.getActivateStatus()) ? "已激活" : "未激活";
        tvNumber.setText(entity.getDeviceCode());
        tvUser.setText(entity.getAgentName());
        // "-" is the placeholder for a missing number.
        tvPhone.setText(StringUtils.isEmpty(entity.getMobilePhone()) ? "-" : entity.getMobilePhone());
        if (StringUtils.isNotEmpty(entity.getMobilePhone())) {
            phone = entity.getMobilePhone();
        }
        tvBinStatus.setText(bindStatus);
        tvUserName.setText(entity.getRefereeAgentName());
        tvStatus.setText(activateStatus);
        tvMsg.setText(entity.getRemark());
    }

    @Override
    public void showDeviceError(String message) {
        ToastUtils.show(message);
    }


}
