/*
 * Binds two views into the activity and makes img_share call its no-argument onViewClicked; unbind
 * clears them and detaches the listener, once only.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.widget.HomeRadioGroup;

public class HomeActivityBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  private View shareView;

  public HomeActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // No class check is made here, unlike for rgHome, so any view with id view_tip satisfies the
    // lookup.
    target.tvMsgTip = finder.findRequiredView(source, R.id.view_tip, "field 'tvMsgTip'");
    target.rgHome = finder.findRequiredViewAsType(source, R.id.rg_home, "field 'rgHome'", HomeRadioGroup.class);
    View view;
    view = finder.findRequiredView(source, R.id.img_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler gets no view and cannot tell where the click came from; img_share is the
        // only view wired to it here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMsgTip = null;
    target.rgHome = null;

    shareView.setOnClickListener(null);
    shareView = null;

    this.target = null;
  }
}
