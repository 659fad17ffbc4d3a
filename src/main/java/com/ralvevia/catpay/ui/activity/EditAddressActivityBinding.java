/*
 * Connects the address editing form to the activity and reports clicks on the next, back and area
 * views to onClick(View). A title, a next button, an area label, name, phone and address inputs, a
 * switch and a default row all become fields. The constructor does every lookup in one pass and
 * fails with IllegalStateException on any absent or mistyped view. unbind reverses the fields and
 * the three listeners, and it works only once.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.suke.widget.SwitchButton;

public class EditAddressActivityBinding<T extends EditAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.tvNext, which unbind clears before this view's listener is removed.
   */
  private View nextView;

  private View backView;

  private View areaView;

  public EditAddressActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The title comes from bar_title, so the layout must contain that id or construction fails.
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.bar_title, "field 'mTvTitle'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvArea = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mEdtName = finder.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
    target.mEdtPhone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    target.mEdtAddress = finder.findRequiredViewAsType(source, R.id.edt_address, "field 'mEdtAddress'", EditText.class);
    // SwitchButton comes from a third-party widget library; the view with this id must be that
    // class or a subclass.
    target.mSwitchButton = finder.findRequiredViewAsType(source, R.id.switch_button, "field 'mSwitchButton'", SwitchButton.class);
    target.mTrDefault = finder.findRequiredViewAsType(source, R.id.tr_default, "field 'mTrDefault'", LinearLayout.class);
    // back and ll_area are bound only for clicks, so their views live just in backView and
    // areaView.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // All three listeners call the same onClick, so the view argument is the only thing that
    // separates the area row from next and back.
    view = finder.findRequiredView(source, R.id.ll_area, "method 'onClick'");
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.tvNext = null;
    target.mTvArea = null;
    target.mEdtName = null;
    target.mEdtPhone = null;
    target.mEdtAddress = null;
    target.mSwitchButton = null;
    target.mTrDefault = null;

    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;
    areaView.setOnClickListener(null);
    areaView = null;

    this.target = null;
  }
}
