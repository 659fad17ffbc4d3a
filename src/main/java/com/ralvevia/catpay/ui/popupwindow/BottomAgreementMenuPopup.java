/*
 * Bottom popup with eight menu entries that reports the tapped entry's zero-based position (0 to
 * 7) to a MenuClickListener. The constructor binds the click handlers to the content view, and
 * callers then attach the listener through the chainable setMenuListener. Without a listener, taps
 * are ignored and the popup stays open; with one, the popup dismisses before the listener is
 * called.
 */
package com.ralvevia.catpay.ui.popupwindow;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.callback.MenuClickListener;
import com.ralvevia.catpay.utils.ObjectUtils;

import razerdp.basepopup.BasePopupWindow;

public class BottomAgreementMenuPopup extends BasePopupWindow {

    private MenuClickListener menuListener;

    public BottomAgreementMenuPopup(Context context) {
        super(context);
        initPopup();
    }


    private void initPopup() {
        // Binding needs getContentView(), so this runs after the super constructor has built the
        // view through onCreateContentView.
        ButterKnife.bind(this, getContentView());
        setBackground(0);
    }

    // content view of the popup
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_bottom_agreement_menu);
    }

    @OnClick({R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four, R.id.tv_five, R.id.tv_six,R.id.tv_seven,R.id.tv_eight})
    public void onViewClicked(View view) {
        // Returning before dismiss() means that, with no listener set, a tap leaves the popup
        // open.
        if (ObjectUtils.isEmpty(menuListener))return;
        dismiss();
        switch (view.getId()) {
            // Each entry maps in layout order to its position, from tv_one to 0 through tv_eight
            // to 7.
            case R.id.tv_one:
                menuListener.onMenuClick(0);
                break;
            case R.id.tv_two:
                menuListener.onMenuClick(1);
                break;
            case R.id.tv_three:
                menuListener.onMenuClick(2);
                break;
            case R.id.tv_four:
                menuListener.onMenuClick(3);
                break;
            case R.id.tv_five:
                menuListener.onMenuClick(4);
                break;
            case R.id.tv_six:
                menuListener.onMenuClick(5);
                break;
            case R.id.tv_seven:
                menuListener.onMenuClick(6);
                break;
            case R.id.tv_eight:
                menuListener.onMenuClick(7);
                break;
        }
    }

    /**
     * Returns this so the call can be chained before show().
     */
    public BottomAgreementMenuPopup setMenuListener(MenuClickListener menuListener) {
        this.menuListener = menuListener;
        return this;
    }
}
