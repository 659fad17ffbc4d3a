/*
 * Builds a seven-entry menu from popup_message and reports the tapped entry's index to one
 * optional listener. The listener is read at click time, so it can be set after construction.
 */
package com.ralvevia.catpay.ui.popupwindow;

import android.content.Context;
import android.view.View;

import com.ralvevia.catpay.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Drop-down menu of the loan agreement screen. Its seven entries report indices 0 to 6, in the
 * order tv_one to tv_seven; a choice closes the menu.
 */
public class MessagePopup extends BasePopupWindow {
    private static final int[] ITEM_IDS = {R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four,
            R.id.tv_five, R.id.tv_six, R.id.tv_seven};
    private OnItemClickListener listener;

    public MessagePopup(Context context) {
        super(context);
        setBackground(0);
        // Every id in ITEM_IDS must exist in the content view; findViewById returns null for a
        // missing one, and the call below then throws.
        for (int i = 0; i < ITEM_IDS.length; i++) {
            final int position = i;
            getContentView().findViewById(ITEM_IDS[i]).setOnClickListener(v -> {
                // A tap on tv_three dismisses first, then reports 2; with no listener set, it only
                // dismisses.
                dismiss();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_message);
    }

    public MessagePopup setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void showAt(View anchor) {
        showPopupWindow(anchor);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
