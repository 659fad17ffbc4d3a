/*
 * Shows a card with the number of machines available to allocate, and opens MachinesNextActivity
 * when tapped. A first count can come from the "keyCount" argument. Every onResume asks
 * CountPresenter for a fresh count, which arrives in showCount, replaces the label and is also
 * saved in SpUtils. Load failures come back through showError as a toast.
 */
package com.ralvevia.catpay.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.contract2.CountContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.CountPresenter;
import com.ralvevia.catpay.ui.activity.MachinesNextActivity;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.SpUtils;
import com.ralvevia.catpay.utils.ToastUtils;

import java.util.Locale;

public class MachinesNextFragment extends BaseFragment implements CountContract.View2 {


    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * -1 means no "keyCount" argument was passed; initView then shows "-" instead of a number
     * until showCount replaces it.
     */
    private int count = -1;
    private CountPresenter presenter;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the count is current after returning from
        // MachinesNextActivity; this needs presenter to have been set by createPresenter.
        presenter.loadCount();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_card;
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            count = bundle.getInt("keyCount", -1);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new CountPresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {
        // Example: a count of 5 fills in "5", and a count of -1 fills in "-".
        tvName.setText(String.format(Locale.CHINA, "可下拨机具：%s台", count == -1 ? "-" : String.valueOf(count)));
        tvContent.setText("请认真核对信息，不要下拨错了哟");
        tvNext.setText("下拨机具");
        imgIcon.setImageResource(R.drawable.icon_machine_one);
        tvMsg.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {

    }


    @OnClick(R.id.click_view)
    public void onViewClicked() {
        // Taps for which ClickUtils.isFastClick returns true for this view id are dropped.
        if (ClickUtils.isFastClick(R.id.click_view)) {
            return;
        }
        ActivityUtils.startActivity(context, MachinesNextActivity.class);
    }

    @Override
    public void showCount(int number) {
        // The number is kept in SpUtils under "next_count" as well as being shown.
        SpUtils.getInstance().putInt("next_count", number);
        tvName.setText(String.format(Locale.CHINA, "可下拨机具：%d台", number));
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(error);
    }
}
