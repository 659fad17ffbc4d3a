/*
 * Screen for adding or editing a delivery address. setListeners reads the extras: a
 * "source_address" mode, plus either the AddressInfo JSON to edit or the count of existing
 * addresses. initData fills the form from that data and depends on the extras already having been
 * read. The region comes from a shared three-level AddressPicker. The getter methods feed
 * getAddressInfo. Save calls releaseAddress when editing and loadAddress when adding, and
 * setAddressProvince handles the success by showing a toast and closing.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.AddressInfo;
import com.ralvevia.catpay.bean.PlaceInfo;
import com.ralvevia.catpay.contract2.AddressContract2;
import com.ralvevia.catpay.presenter.AddressPresenter2;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.AddressPicker;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.KeyboardUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;

public class EditAddressActivity extends BaseActivity implements AddressContract2.AddressView {

    @BindView(R.id.edt_name)
    EditText mEdtName;
    @BindView(R.id.edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.edt_address)
    EditText mEdtAddress;
    @BindView(R.id.switch_button)
    SwitchButton mSwitchButton;
    @BindView(R.id.bar_title)
    TextView mTvTitle;
    @BindView(R.id.tr_default)
    LinearLayout mTrDefault;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Set only in edit mode, from the parsed extra; it supplies the id that getAddressInfo copies
     * and the starting values for the form.
     */
    private AddressInfo addressInfo;
    /**
     * Read only when the screen was not opened for editing; a value of 0 in add mode makes the new
     * address the default.
     */
    private int addressQuantity;
    private String source;
    /**
     * province, city and area start from the edited address and are replaced when the user picks a
     * region.
     */
    private String province;
    private String city;
    private String area;

    private AddressPresenter2 presenter;
    private AddressPicker picker;

    @Override
    public BasePresenter createPresenter() {
        presenter = new AddressPresenter2(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    /**
     * Returns the agent id from AppNavigator; getAddressInfo stores it as the user id.
     */
    @Override
    public String getAddressProvince() {
        return AppNavigator.getAgentId();
    }

    @Override
    public String getAddressCity() {
        // Returns the trimmed consignee name, which getAddressInfo stores as consignee.
        return mEdtName.getText().toString().trim();
    }

    @Override
    public String getAddressDistrict() {
        // Returns the trimmed phone field, stored as the phone.
        return mEdtPhone.getText().toString().trim();
    }

    /**
     * These three return the region parts held in fields, stored as province, city and area.
     */
    @Override
    public String getAddressName() {
        return province;
    }

    @Override
    public String getAddressStreet() {
        return city;
    }

    @Override
    public String getAddressDetail() {
        return area;
    }

    @Override
    public Context getAddressContext() {
        return this;
    }

    /**
     * Returns the trimmed street address, stored as the address.
     */
    @Override
    public String getAddressPostcode() {
        return mEdtAddress.getText().toString().trim();
    }

    /**
     * Encodes the default switch as "Y" or "N" for the default status.
     */
    @Override
    public String getAddressPhone() {
        return mSwitchButton.isChecked() ? "Y" : "N";
    }

    @Override
    public AddressInfo getAddressInfo() {
        // This local object shadows the field, so this.addressInfo below is the address parsed
        // from the extras. Edit mode copies that address's id onto the new object; add mode leaves
        // the id unset.
        AddressInfo addressInfo = new AddressInfo();
        if ("address_from_edit".equals(source)) {
            addressInfo.setId(this.addressInfo.getId());
            addressInfo.setUserId(getAddressProvince());
            addressInfo.setConsignee(getAddressCity());
            addressInfo.setPhone(getAddressDistrict());
            addressInfo.setProvince(getAddressName());
            addressInfo.setCity(getAddressStreet());
            addressInfo.setArea(getAddressDetail());
            addressInfo.setAddress(getAddressPostcode());
            addressInfo.setDefaultStatus(getAddressPhone());
        } else {
            addressInfo.setUserId(getAddressProvince());
            addressInfo.setConsignee(getAddressCity());
            addressInfo.setPhone(getAddressDistrict());
            addressInfo.setProvince(getAddressName());
            addressInfo.setCity(getAddressStreet());
            addressInfo.setArea(getAddressDetail());
            addressInfo.setAddress(getAddressPostcode());
            addressInfo.setDefaultStatus(getAddressPhone());
        }
        return addressInfo;
    }

    @Override
    public void showAddressError(String error) {
        showToast(error);
    }

    /**
     * The presenter's success message path: it shows the message and closes the screen.
     */
    @Override
    public void setAddressProvince(String message) {
        ToastUtils.show(message);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clearInstance is called on the picker taken in setupBeforeViews.
        picker.clearInstance();
    }

    @Override
    public void setupBeforeViews() {
        super.setupBeforeViews();
        // The picker is obtained before the views are built, so it is ready when the area row is
        // tapped.
        picker = AddressPicker.getInstance(this);
    }

    @Override
    public void setListeners() {
        super.setListeners();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            source = bundle.getString("source_address");
            if ("address_from_edit".equals(source)) {
                // The address comes through as a JSON string under "key_address_info" and is
                // parsed with fastjson.
                addressInfo = JSONObject.parseObject(bundle.getString("key_address_info"), AddressInfo.class);
            } else {
                addressQuantity = bundle.getInt("key_address_quantity");
            }
        }
    }

    @Override
    protected void initViews() {
        updateTitle();
    }

    private void updateTitle() {
        if ("address_from_edit".equals(source)) {
            mTvTitle.setText("编辑收货地址");
        } else {
            mTvTitle.setText("新增收货地址");
        }
        tvNext.setVisibility(View.VISIBLE);
        tvNext.setText("保存");
    }

    @Override
    protected void initData() {
        if (addressInfo != null) {
            mEdtName.setText(addressInfo.getConsignee());
            mEdtPhone.setText(addressInfo.getPhone());
            province = addressInfo.getProvince();
            city = addressInfo.getCity();
            area = addressInfo.getArea();
            // The region label joins the three parts with no separator, matching what
            // onAreaSelected shows.
            String region = province + city + area;
            mTvArea.setText(region);
            mEdtAddress.setText(addressInfo.getAddress());

            // When the address is already the default, the switch row is hidden and the switch is
            // left on, so saving keeps it as the default.
            if ("Y".equals(addressInfo.getDefaultStatus())) {
                mTrDefault.setVisibility(View.GONE);
                mSwitchButton.setChecked(true);
            }
        }
        // When the first address is being added (quantity 0), it is made the default without
        // letting the user turn that off.
        if ("address_from_add".equals(source) && addressQuantity == 0) {
            mTrDefault.setVisibility(View.GONE);
            mSwitchButton.setChecked(true);
        }
    }

    @OnClick({R.id.back, R.id.ll_area, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_area:
                // The keyboard is hidden first so it does not cover the picker.
                KeyboardUtils.hideKeyboard(this);
                showAreaPicker();
                break;
            case R.id.tv_next:
                if ("address_from_edit".equals(source)) {
                    presenter.releaseAddress();
                } else {
                    presenter.loadAddress();
                }
                break;
        }
    }

    private void showAreaPicker() {
        picker.showThreeLevelPicker("区域选择", this::onAreaSelected);
    }

    /**
     * The three indexes select from nested lists. For example 0, 2, 1 gives the first province,
     * the third city in that province's city list, and the second area in that city's area list.
     */
    private void onAreaSelected(int options1, int options2, int options3, View v) {
        PlaceInfo info = picker.getProvinces().get(options1);
        province = info.getPickerViewText();

        ArrayList<String> cityInfoList = picker.getCities().get(options1);
        city = cityInfoList.get(options2);

        ArrayList<ArrayList<String>> areaInfoLists = picker.getAreas().get(options1);
        area = areaInfoLists.get(options2).get(options3);
        String region = province + city + area;
        mTvArea.setText(region);
    }
}
