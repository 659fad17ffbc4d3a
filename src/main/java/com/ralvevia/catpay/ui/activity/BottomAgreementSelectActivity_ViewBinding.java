/*
 * Binds the title of a BottomAgreementSelectActivity and wires three views, ib_back, click_first
 * and click_second, to its onViewClicked(v). None of the three is stored on the target, so the
 * binder keeps them in its own fields for unbind(). unbind() nulls the title, detaches the three
 * listeners and clears the target; it may be called once.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class BottomAgreementSelectActivity_ViewBinding<T extends BottomAgreementSelectActivity> implements Unbinder {
  protected T target;

  private View viewIbBack;
  private View viewClickFirst;
  private View viewClickSecond;

  public BottomAgreementSelectActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // click_first and click_second forward to the same handler as ib_back, so the target must
    // choose the action from the view it is given.
    view = finder.findRequiredView(source, R.id.click_first, "method 'onViewClicked'");
    viewClickFirst = view;
    // Debouncing means a quick tap on click_first followed by one on click_second can drop the
    // second, because the enable flag is shared across all debounced listeners.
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
    // Rejects a repeated unbind() before any listener removal.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;

    // The three listeners are removed in binding order, and each view reference is then dropped.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewClickFirst.setOnClickListener(null);
    viewClickFirst = null;
    viewClickSecond.setOnClickListener(null);
    viewClickSecond = null;

    this.target = null;
  }
}
