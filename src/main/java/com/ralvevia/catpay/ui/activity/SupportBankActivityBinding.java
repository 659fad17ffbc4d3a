/*
 * Stores the icon and title views in the target and wires clicks on the back image to the
 * activity's no-argument onViewClicked(). The handler does not see which view was tapped, and only
 * one view is wired to it. unbind() clears both fields and the listener once.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class SupportBankActivityBinding<T extends SupportBankActivity> implements Unbinder {
  protected T target;

  private View viewImgBack;

  public SupportBankActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back image has no field on the target, so viewImgBack is the only reference unbind() can
    // use to remove its listener.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.tvTitle = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;

    this.target = null;
  }
}
