/*
 * Fills the shared item_card layout as an entry card: fixed texts, an icon, and a resource
 * background with orange text on the action label. It has no presenter. Tapping click_view opens
 * ConfirmReplaceActivity, and repeated quick taps are dropped.
 */
package com.ralvevia.catpay.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.activity.ConfirmReplaceActivity;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.ClickUtils;

/**
 * 上级给我发起的机具替换,需要我去确认
 */
public class DevicesConfirmFragment extends BaseFragment {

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
        tvName.setText("我来确定一下");
        tvContent.setText("上级给我发起了更换机具归属");
        tvNext.setText("确定更换归属");
        // The background comes from a drawable resource. The sibling cards build a gradient in
        // code instead.
        Drawable background = getResources().getDrawable(R.drawable.shape_replace_bg);
        tvNext.setBackgroundDrawable(background);
        tvNext.setTextColor(Color.parseColor("#DD6B0F"));
        imgIcon.setImageResource(R.drawable.icon_machine_first);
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
        ActivityUtils.startActivity(context, ConfirmReplaceActivity.class);
    }
}
