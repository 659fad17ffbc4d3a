/*
 * Confirms an exchange order for one goods item. The goods arrive as JSON under "key_goods_info"
 * and are parsed in setListeners. initViews calls OrderCommitPresenter.submitAddress, and
 * showAddress fills the consignee block, which a result from the address picker can replace.
 * initData computes and shows the points total, and the pay button calls loadAddress. getOrderInfo
 * packs the shown consignee, phone, address, remark, goods id and quantity into an
 * OrderCommitInfo, and showPhone ends the screen with RESULT_OK and opens the order list.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.AddressInfo;
import com.ralvevia.catpay.bean.GoodsDetailsInfo;
import com.ralvevia.catpay.bean.OrderCommitInfo;
import com.ralvevia.catpay.contract2.AddressContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.OrderCommitPresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ImageLoader;
import com.ralvevia.catpay.utils.ObjectUtils;

import java.util.Locale;

public class OrderVerifyActivity extends BaseActivity implements AddressContract.View2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    /**
     * Set from the goods' total score in initData.
     */
    private int quantity;

    /**
     * Quantity as text, used both for display and in the submitted order. It stays null when no
     * goods were parsed.
     */
    private String quantityText;
    private GoodsDetailsInfo goodsInfo;
    private OrderCommitPresenter presenter;
    @Override
    public BasePresenter createPresenter() {
        presenter = new OrderCommitPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_verify;
    }

    /**
     * Returns the consignee name shown in tvName.
     */
    @Override
    public String getAddressId() {
        return tvName.getText().toString().trim();
    }

    /**
     * Returns the phone shown in tvPhone.
     */
    @Override
    public String getName() {
        return tvPhone.getText().toString().trim();
    }

    /**
     * Returns the full address shown in tvAddress.
     */
    @Override
    public String getCity() {
        return tvAddress.getText().toString().trim();
    }

    /**
     * Returns the remark the user typed, trimmed.
     */
    @Override
    public String getDetail() {
        return edtContent.getEditableText().toString().trim();
    }

    /**
     * Returns the goods id, or an empty string when no goods were parsed.
     */
    @Override
    public String getPostcode() {
        if(goodsInfo !=null){
            return goodsInfo.getId();
        }
        return "";
    }

    @Override
    public OrderCommitInfo getOrderInfo() {
        // Each field is read from the views at call time, so the consignee that was filled in last
        // is the one submitted.
        OrderCommitInfo info = new OrderCommitInfo();
        info.setConsignee(getAddressId())
		.setPhone(getName())
		.setAddress(getCity())
		.setOrderRemark(getDetail())
		.setDeviceId(getPostcode())
        .setDeviceQuantity(quantityText);
        return info;
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void setListeners() {
        super.setListeners();
        Bundle bundle = getIntent().getExtras();
        if(bundle !=null){
            // initData checks goodsInfo for emptiness before it uses it.
            goodsInfo = JSONObject.parseObject(bundle.getString("key_goods_info"), GoodsDetailsInfo.class);
        }
    }

    @Override
    public void showPhone(String msg) {
        // Success ends this screen with RESULT_OK before the order list is opened.
        setResult(RESULT_OK);
        finish();
        AppNavigator.startActivityChecked(this,MyOrderActivity.class);
    }

    @Override
    public void showAddress(AddressInfo address) {
        // Province, city, area and street are joined with no separator between them.
        String addressStr = address.getProvince() +address.getCity() +address.getArea() + address.getAddress();
        fillAddress(address.getConsignee(),address.getPhone(),addressStr);

    }

    @Override
    protected void initViews() {
        tvTitle.setText("确定订单");
        // Requests an address as soon as the screen opens.
        presenter.submitAddress();
    }

    @Override
    protected void initData() {
        if(ObjectUtils.isEmpty(goodsInfo)){
            return;
        }
        quantity = goodsInfo.getTotalScore();
        quantityText = String.valueOf(goodsInfo.getQuantity());

        tvOrderName.setText(goodsInfo.getName());
        ImageLoader.loadImageWithPlaceholderOnly("http://www.image-host.example/openapi/" + goodsInfo.getDeviceImage(),imgIcon,R.drawable.error_small);
        tvCount.setText("X" + quantityText);
        // The price is the item's points per item, for example 50 points and quantity 3 give 150.
        // The long quantity keeps the product in long.
        long price = goodsInfo.getItemScore() * goodsInfo.getQuantity();
        tvScore.setText(price+"积分");

        // With quantity 3 and a price of 150, this line reads 共3件 小计：150积分.
        String title = String.format(Locale.CHINA,"共%s件    小计：%d积分",quantityText,price);
        tvMsg.setText(title);

        String str = String.format(Locale.CHINA,"合计积分：%d",price);

        // The first 5 characters are the label 合计积分：, coloured dark grey, and the rest is the
        // number in red. For 150, the red span covers characters 5 to 8.
        SpannableString totalQuantity = new SpannableString(str);
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#2B2B2B"));
        totalQuantity.setSpan(span1, 0, 5,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan spanTotal = new ForegroundColorSpan(Color.parseColor("#DA362D"));
        totalQuantity.setSpan(spanTotal,5,str.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        tvTotalPrice.setText(totalQuantity);

    }

    @OnClick({R.id.ib_back, R.id.tv_pay, R.id.view_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_pay:
                presenter.loadAddress();
                break;
            case R.id.view_address:
                Bundle bundle = new Bundle();
                bundle.putString("source_address","address_from_order");
                // Opens the address list with request code 0 and an extra that marks the request
                // as coming from an order.
                AppNavigator.startActivityForResult(this, AddressActivity.class,bundle,0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code, not the request code. Only result code 1 is read, and it
        // carries the chosen receiver, phone and address in the extras.
        switch (resultCode){
            case 1:
                String address = data.getStringExtra("key_receiver");
                String phone = data.getStringExtra("key_phone");
                String detail = data.getStringExtra("key_address");

                fillAddress(address, phone, detail);
                break;
                default:
                    break;
        }
    }

    /**
     * The first argument is the receiver name, despite its name.
     */
    private void fillAddress(String address, String phone, String detail) {
        tvName.setText(address);
        tvPhone.setText(phone);
        tvAddress.setText(detail);
    }
}
