/*
 * Routes debounced taps on click_first and click_second to TinySelectFragment's
 * onViewClicked(View). That method receives the tapped view and so must tell the two apart itself.
 * No fragment fields are filled; both views are kept here only so unbind can remove their
 * listeners.
 */
package com.ralvevia.catpay.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class TinySelectFragment_ViewBinding<T extends TinySelectFragment> implements Unbinder {
  protected T target;

  private View viewClickFirst;
  private View viewClickSecond;

  public TinySelectFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.click_first, "method 'onViewClicked'");
    viewClickFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.click_second, "method 'onViewClicked'");
    viewClickSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is not otherwise used in unbind, but it still marks whether the binding is live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewClickFirst.setOnClickListener(null);
    viewClickFirst = null;
    viewClickSecond.setOnClickListener(null);
    viewClickSecond = null;

    this.target = null;
  }
}
