/*
 * Shows a static card for returning machines, with fixed texts, its own icon and a gradient
 * button, and opens MachinesReturnActivity when tapped. It has no presenter and loads no data.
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
import com.ralvevia.catpay.ui.activity.MachinesReturnActivity;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.ClickUtils;

public class MachinesReturnFragment extends BaseFragment {


    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @Override
    protected int getLayoutId() {
        return R.layout.item_card;
    }


    @Override
    protected void initView() {
        tvName.setText("我要回拨机具啦！");
        tvContent.setText("请注意操作流程，减少错误操作影响效率");
        tvNext.setText("回拨机具");
        // A left-to-right gradient between the two colors becomes the button background;
        // Color.parseColor throws IllegalArgumentException on a malformed color string.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#DA362D"), Color.parseColor("#E94F7E")});
        tvNext.setBackgroundDrawable(drawable);
        imgIcon.setImageResource(R.drawable.icon_machine_two);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null because this card makes no requests.
        return null;
    }

    @OnClick(R.id.click_view)
    public void onViewClicked() {
        // Taps for which ClickUtils.isFastClick returns true for this view id are ignored.
        if (ClickUtils.isFastClick(R.id.click_view)) {
            return;
        }
        ActivityUtils.startActivity(context, MachinesReturnActivity.class);
    }
}
