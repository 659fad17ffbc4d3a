/*
 * Displays one wallet bill, passed in the intent as a Parcelable under "keyEntity", filling the
 * text views once in initView. initView depends on the entity that initData reads. The sign taken
 * from changeType prefixes the amount and selects the type and status names. For type "2" the name
 * becomes tappable and opens a dialog explaining paybacks. The screen has no presenter.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.bean.ItemWalletEntity;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.DateUtils;
import com.ralvevia.catpay.utils.ObjectUtils;

/**
 * 账单详情
 */
public class BillDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    private ItemWalletEntity entity;//实体

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        entity = intent.getParcelableExtra("keyEntity");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_details;
    }

    @Override
    protected void initTitle() {
        tvTitle.setText("账单详情");
    }

    @Override
    protected void initView() {
        // With no entity, every view keeps its layout default.
        if (ObjectUtils.isEmpty(entity)) return;
        // Only changeType "1" counts as income; any other value, including null, gives "-".
        String sign = "1".equals(entity.getChangeType()) ? "+" : "-";
        tvName.setText(DeviceHelper.getTypeName(sign, entity.getType()));
        if ("2".equals(entity.getType())) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_base_what);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the width and
            // height are set here first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
            tvName.setCompoundDrawables(null, null, drawable, null);
            // Only type "2" enables the name, and a disabled view does not deliver clicks, so the
            // explanation dialog is reachable for that type alone.
            tvName.setEnabled(true);
        } else {
            tvName.setEnabled(false);
        }
        tvStatus.setText(DeviceHelper.getStatusName(sign, entity.getType()));
        tvCard.setText(entity.getPayRemark());
        tvExplain.setText(entity.getRemark());
        tvTime.setText(DateUtils.formatTime(entity.getCreateTime()));
        tvNumber.setText(entity.getId());
        // For example, changeType "1" with formatMoney returning "25.00" shows "+25.00".
        String money = sign + DeviceHelper.formatMoney(entity.getTotalAmount());
        tvMoney.setText(money);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.ib_back, R.id.tv_name})
    public void onViewClicked(View view) {
        // Repeat taps that ClickUtils judges too fast are dropped.
        if (ClickUtils.isFastClick(view)) return;
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_name:
                ActivityUtils.showTipDialog(this, "回款说明", "1.充值回款：下级使用钱包余额充值获得的回款。\n2.激活回款：" +
                        "每激活一台机具，如果存在欠款，按照协议中的扣款方案扣除相应金额，扣除的金额，用来抵扣当前协议的欠款，" +
                        "同时上级可通过回款比例获得回款。", "知道了");
                break;
        }
    }
}
