/*
 * Binds the title view into the target and sends back-image clicks to the activity's no-argument
 * onViewClicked(). unbind() reverses both and throws if it is repeated.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class TinyUserActivityBinding<T extends TinyUserActivity> implements Unbinder {
  protected T target;

  private View viewImgBack;

  public TinyUserActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
    // target is nulled at the end, so this check makes a second call fail instead of calling
    // setOnClickListener on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;

    this.target = null;
  }
}
