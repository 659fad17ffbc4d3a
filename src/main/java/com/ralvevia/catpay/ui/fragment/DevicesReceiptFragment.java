/*
 * Uses the shared item_card layout for the receipt card. It sets the texts and icon, gives the
 * action label a left-to-right two-color gradient built in code, and makes the img_sign image
 * visible. It has no presenter. Tapping click_view opens MachinesReceiptActivity, and repeated
 * quick taps are dropped.
 */
package com.ralvevia.catpay.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.activity.MachinesReceiptActivity;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.ClickUtils;

/**
 * 设备签收
 */
public class DevicesReceiptFragment extends BaseFragment {

    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.img_sign)
    ImageView imgSing;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @Override
    public BasePresenter createPresenter() {
        // Returning null gives the base fragment no presenter for this card.
        return null;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initView() {
        tvName.setText("签收回执");
        tvContent.setText("配合推荐人把机具回拨，更有效的利用机具！");
        tvNext.setText("回拨回执");
        // The gradient runs from the first color on the left to the second on the right. No text
        // color is set, so the label keeps the layout's color.
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#DA362D"), Color.parseColor("#E94F7E")});
        tvNext.setBackgroundDrawable(background);
        imgIcon.setImageResource(R.drawable.icon_machine_three);
        // Of the three card fragments shown, only this one makes the img_sign image visible. The
        // others leave it at its layout state.
        imgSing.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_card;
    }


    @OnClick(R.id.click_view)
    public void onViewClicked() {
        // The fast-click check is keyed on the view id, so a second quick tap cannot start the
        // activity twice.
        if (ClickUtils.isFastClick(R.id.click_view)) {
            return;
        }
        ActivityUtils.startActivity(context, MachinesReceiptActivity.class);
    }
}
