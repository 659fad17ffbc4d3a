/*
 * Uses the shared item_card layout for the replace card. It sets the texts and icon and gives the
 * action label a left-to-right gradient built in code, with white text. It has no presenter.
 * Tapping click_view opens DevicesReplaceActivity, and repeated quick taps are dropped.
 */
package com.ralvevia.catpay.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.activity.DevicesReplaceActivity;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.ClickUtils;

/**
 * 更换机具归属
 */
public class DevicesReplaceFragment extends BaseFragment {

    @BindView(R.id.img_icon)
    ImageView imgIcon;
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
        tvName.setText("更换机具归属");
        tvContent.setText("下拨错了机具怎么办，来更换一下");
        tvNext.setText("更换机具归属");
        imgIcon.setImageResource(R.drawable.icon_machine_first);
        // Its second gradient color is the one the confirm card uses as its text color, and the
        // first color matches the receipt card's gradient start.
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#DA362D"), Color.parseColor("#DD6B0F")});
        tvNext.setBackgroundDrawable(background);
        // White text is set explicitly so the label stands out against the gradient, unlike the
        // receipt card, which keeps the layout's text color.
        tvNext.setTextColor(Color.WHITE);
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
        ActivityUtils.startActivity(context, DevicesReplaceActivity.class);
    }
}
