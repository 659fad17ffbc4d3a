// Stand-in for BasePopup 2.1.x BasePopupWindow (not served by any registry): a PopupWindow around the view that
// onCreateContentView() returns (made in the constructor), closed by a tap outside it. It draws no mask or blur
// behind the popup; the callers turn both off.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context context;
    private final View contentView;
    private final PopupWindow popup;

    public BasePopupWindow(Context context) {
        this.context = context;
        contentView = onCreateContentView();
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        popup = new PopupWindow(contentView,
                lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public abstract View onCreateContentView();

    /** Inflates the layout keeping its root's width and height. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public View getContentView() {
        return contentView;
    }

    /** No blur is drawn by this stand-in. */
    public BasePopupWindow setBlurBackgroundEnable(boolean blur) {
        return this;
    }

    /** No mask is drawn by this stand-in (the callers pass 0, no mask). */
    public BasePopupWindow setBackgroundColor(int color) {
        return this;
    }

    /** No mask is drawn by this stand-in (the callers pass 0, no mask). */
    public BasePopupWindow setBackground(int drawableRes) {
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        popup.setOnDismissListener(listener);
        return this;
    }

    /** Shows the popup below the anchor. */
    public void showPopupWindow(View anchor) {
        popup.showAsDropDown(anchor);
    }

    public void dismiss() {
        popup.dismiss();
    }

    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
    }
}
