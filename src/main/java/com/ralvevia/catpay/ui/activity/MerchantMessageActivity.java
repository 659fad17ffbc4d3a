/*
 * Shows one merchant's device and trade details and its order list, all filled from a single
 * TradeEntity. The keyCode extra from the launching intent is handed out through getTradeId.
 * initData builds the empty list and adapter before asking the presenter to load. showTrade then
 * writes the labels, records the two phone numbers and refills the shared orderList. Those phone
 * numbers feed the copy dialogs in onViewClicked, which do nothing until showTrade has stored a
 * non-empty number.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.TradeEntity;
import com.ralvevia.catpay.contract2.TradeContract;
import com.ralvevia.catpay.format.TextFormatter;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.TradePresenter;
import com.ralvevia.catpay.ui.adapter.TransactionAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.IosDialog;
import com.ralvevia.catpay.utils.ClipboardUtils;
import com.ralvevia.catpay.utils.DateUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MerchantMessageActivity extends BaseActivity implements TradeContract.View2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.img_copy_phone)
    ImageView imgCopyPhone;
    @BindView(R.id.tv_mobile_phone)
    TextView tvMobilePhone;
    @BindView(R.id.img_copy)
    ImageView imgCopy;

    /**
     * Trade identifier taken from the intent's "keyCode" extra; it is null when the extra is
     * missing.
     */
    private String keyCode;
    private TradePresenter presenter;
    private TransactionAdapter adapter;
    /**
     * Backing list owned by this activity and shared with the adapter, so it is changed in place
     * and then notified rather than replaced.
     */
    private List<TradeEntity.OrderListEntity> orderList;
    /**
     * Both phone numbers are stored only by showTrade, and only when non-empty; they stay null
     * before data arrives, which keeps the copy dialogs from opening.
     */
    private String refereePhone;
    private String mobilePhone;

    @Override
    public BasePresenter createPresenter() {
        presenter = new TradePresenter(this);
        return presenter;
    }

    @Override
    public void setListeners() {
        super.setListeners();
        Intent intent = getIntent();
        keyCode = intent.getStringExtra("keyCode");
    }

    @Override
    protected void initViews() {
        tvTitle.setText("商户信息");
    }

    @Override
    protected void initData() {
        orderList = new ArrayList<>();
        adapter = new TransactionAdapter(orderList);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        rvData.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter.setEmptyView(view);
        // Stacking from the end lays items out from the bottom, so a short list sits against the
        // bottom edge and a long one opens scrolled to its last row.
        manager.setStackFromEnd(true);
        manager.requestLayout();
        rvData.setLayoutManager(manager);
        rvData.setHasFixedSize(true);
        // With nested scrolling off, the list does not take part in nested scroll handling, so a
        // scrolling parent, if there is one, moves the whole page.
        rvData.setNestedScrollingEnabled(false);
        // Loading is requested only after the adapter and layout manager are attached, so
        // showTrade finds orderList and adapter ready.
        presenter.loadTrade();
    }

    @OnClick({R.id.ib_back, R.id.tv_mobile_phone, R.id.tv_phone, R.id.img_copy_phone, R.id.img_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            // The copy icon and the number text share one handler; both open a confirm dialog
            // whose OK copies the number to the clipboard and shows a toast.
            case R.id.img_copy_phone:
            case R.id.tv_phone:
                if (StringUtils.isNotEmpty(refereePhone)) {
                    IosDialog dialog = new IosDialog(this);
                    dialog.showTitle(false)
                            .setMessageText("是否复制手机号码" + refereePhone + "?")
                            .setOkClickListener(this::copyRefereePhone)
                            .show();
                }
                break;
            case R.id.img_copy:
            case R.id.tv_mobile_phone:
                if (StringUtils.isNotEmpty(mobilePhone)) {
                    IosDialog dialog = new IosDialog(this);
                    dialog.showTitle(false)
                            .setMessageText("是否复制手机号码" + mobilePhone + "?")
                            .setOkClickListener(this::copyMobilePhone)
                            .show();
                }
                break;
        }
    }

    private void copyMobilePhone() {
        ClipboardUtils.copy(mobilePhone);
        ToastUtils.show("复制成功");
    }

    private void copyRefereePhone() {
        ClipboardUtils.copy(refereePhone);
        ToastUtils.show("复制成功");
    }

    @Override
    public void showTrade(TradeEntity t) {
        String number = "机身编码：" + t.getDeviceCode();
        String name = "机具归属：" + t.getAgentName();
        // "Y" in any case, such as "y", counts as activated; any other value, including null,
        // shows not activated.
        String status = "Y".equalsIgnoreCase(t.getMerchantStatus()) ? "激活状态：已激活" : "激活状态：未激活";
        // An activation time of 0 is treated as unset and leaves tvTime with whatever text it
        // already has.
        if (t.getActivateTime() != 0) {
            String time = "激活时间：" + DateUtils.format(t.getActivateTime());
            tvTime.setText(time);
        }
        String recommend = "归属推荐人：" + t.getRefereeAgentName();
        if (StringUtils.isNotEmpty(t.getRefereeAgentPhoneNo())) {
            refereePhone = t.getRefereeAgentPhoneNo();
            imgCopyPhone.setVisibility(View.VISIBLE);
        } else {
            imgCopyPhone.setVisibility(View.GONE);
        }
        // With no referee phone the label reads "推荐人电话：-" and the copy icon above has already been
        // hidden.
        String phone = "推荐人电话：" + (StringUtils.isNotEmpty(t.getRefereeAgentPhoneNo()) ? t.getRefereeAgentPhoneNo() : "-");
        String totalMoney = "交易金额：" + TextFormatter.formatMoney(t.getTotalTradeAmount()) + "元";
        String count = "交易笔数：" + t.getTradeCount();
        if (StringUtils.isNotEmpty(t.getMobilePhone())) {
            String mobilePhone = "归属电话：" + t.getMobilePhone();
            this.mobilePhone = t.getMobilePhone();
            tvMobilePhone.setText(mobilePhone);
            tvMobilePhone.setVisibility(View.VISIBLE);
            imgCopy.setVisibility(View.VISIBLE);
        } else {
            tvMobilePhone.setVisibility(View.GONE);
            imgCopy.setVisibility(View.GONE);
        }
        tvRecommend.setText(recommend);
        tvPhone.setText(phone);
        tvStatus.setText(status);
        tvNumber.setText(number);
        tvName.setText(name);
        tvTotalMoney.setText(totalMoney);
        tvTotalCount.setText(count);
        // Replaces the list contents rather than appending; getOrderList must return a non-null
        // list, since ArrayList.addAll throws NullPointerException on null.
        orderList.clear();
        List<TradeEntity.OrderListEntity> list = t.getOrderList();
        orderList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public String getTradeId() {
        // Returns the intent's keyCode as the trade id for the presenter's request.
        return keyCode;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_message;
    }
}
