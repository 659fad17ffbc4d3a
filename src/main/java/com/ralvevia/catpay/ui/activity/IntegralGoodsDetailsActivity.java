/*
 * Shows one points-mall item and passes it on for exchange. The item id and its price in points
 * arrive as intent extras, which setListeners reads. The presenter loads the details using
 * getGoodsId and hands them to showGoodsDetails, which caches them, fills the views and sets the
 * buy button from the stored balance. Tapping buy opens IntegralDialog, and its chosen quantity
 * goes to exchangeGoods. That method copies price, balance and quantity into the cached details,
 * sends them as JSON to OrderVerifyActivity, and the page closes when that screen returns
 * RESULT_OK.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.GoodsDetailsInfo;
import com.ralvevia.catpay.contract2.GoodsDetailsContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.GoodsDetailPresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.IntegralDialog;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ImageLoader;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.SpUtils;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.ralvevia.catpay.utils.WindowUtils;

/**
 * 积分商城 商品详情页
 *
 */
public class IntegralGoodsDetailsActivity extends BaseActivity implements GoodsDetailsContract.GoodsDetailsView {

    /**
     * Request code checked in onActivityResult, so only the order screen started by exchangeGoods
     * can close this page.
     */
    public static final int REQUEST_ORDER_VERIFY = 0x1123;
    @BindView(R.id.img_icon)
    ImageView mIvLogo;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_description)
    TextView mTvDescription;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.btn_buy)
    TextView btnBuy;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Holds the item id from the "key_device_id" extra and stays null when the intent has no
     * extras.
     */
    private String deviceId;
    private GoodsDetailPresenter goodsDetailPresenter;

    @Override
    public BasePresenter createPresenter() {
        goodsDetailPresenter = new GoodsDetailPresenter(this);
        return goodsDetailPresenter;
    }

    @Override
    public String getGoodsId() {
        return deviceId;
    }

    @Override
    public void showGoodsDetails(GoodsDetailsInfo goodsDetailsInfo) {
        //保存数据
        this.goodsInfo = goodsDetailsInfo;
        // The detail image path from the response is appended to a fixed base address. A failed
        // load shows the error_big drawable.
        String imgUrl = "http://www.payment-api.example/openapi/" + goodsDetailsInfo.getDetailImage();
        ImageLoader.loadImageWithPlaceholders(IntegralGoodsDetailsActivity.this, imgUrl, mIvLogo, R.drawable.error_big);
        // The balance comes from the "score" preference and defaults to 0. It is kept in the field
        // so exchangeGoods can send it as the total score.
        score = SpUtils.getInstance().getInt("score", 0);
        mTvName.setText(goodsDetailsInfo.getName());
        // The price shown is goodsScore from the intent extras, not a value from the loaded
        // details.
        mTvPrice.setText(goodsScore + "积分");
        mTvDescription.setText(goodsDetailsInfo.getDescription());
        // A balance of 0, or one below the item price, disables the button. Otherwise it is
        // enabled.
        if (score == 0 || score < goodsScore) {
            btnBuy.setEnabled(false);
            btnBuy.setText("积分不足");
        } else {
            btnBuy.setEnabled(true);
            btnBuy.setText("立即兑换");
        }
    }

    @Override
    public void showGoodsError(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    @OnClick({R.id.ib_back, R.id.btn_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;

            case R.id.btn_buy:
                // The dialog is given the unit price. Its listener reports the chosen quantity,
                // for example 3, which exchangeGoods sends together with that price.
                new IntegralDialog(this, goodsScore)
                        .setExchangeListener(quantity -> exchangeGoods(quantity))
                        .show();
                break;

            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_goods_details;
    }

    @Override
    public void setListeners() {
        super.setListeners();
        // With no extras, deviceId stays null and goodsScore stays 0. A price of 0 then leaves the
        // buy button enabled for any nonzero balance.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            deviceId = extras.getString("key_device_id");
            goodsScore = extras.getInt("goods_score");
        }
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("积分商城");
        StatusBarUtils.setTransparent(this);
        WindowUtils.setStatusBarHeight(viewBar);
    }

    @Override
    protected void initData() {
        goodsDetailPresenter.loadGoodsDetails();
    }

    @Override
    public void afterInit() {
        super.afterInit();
        goodsDetailPresenter.loadGoodsDetails();
    }

    private GoodsDetailsInfo goodsInfo;
    private long quantity;
    private int score;
    private int goodsScore;

    private void exchangeGoods(long quantity) {
        this.quantity = quantity;
        // A buy tap that comes before the details have loaded does nothing, since there is nothing
        // to send yet.
        if (ObjectUtils.isEmpty(goodsInfo)) return;
        goodsInfo.setItemScore(goodsScore);
        goodsInfo.setTotalScore(score);
        goodsInfo.setQuantity(this.quantity);
        // fastjson writes the whole details bean, including the three values just set, into the
        // "key_goods_info" extra.
        String goodsInfoJson = JSONObject.toJSONString(goodsInfo);
        Bundle bundle = new Bundle();
        bundle.putString("source_order_verify", "order_verify_from_integral");
        bundle.putString("key_goods_info", goodsInfoJson);
        AppNavigator.startActivityForResult(this, OrderVerifyActivity.class, bundle, REQUEST_ORDER_VERIFY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled order, leaves this page open.
        if (resultCode == RESULT_OK && requestCode == REQUEST_ORDER_VERIFY) finish();
    }
}
