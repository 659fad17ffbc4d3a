/*
 * Binds CardTypeDialog's two type choices and its cancel text, sending all three taps to
 * onViewClicked(View), which must switch on the view's id. The two choices are also kept as target
 * fields, while cancel is held only here. unbind clears the fields, then the listeners, then the
 * target, and throws if called again.
 */
package com.ralvevia.catpay.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class CardTypeDialog_ViewBinding<T extends CardTypeDialog> implements Unbinder {
  protected T target;

  private View viewTvType1;
  private View viewTvType2;
  private View viewTvCancel;

  public CardTypeDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the layout lacks the id, and the quoted text names the
    // field and method in the error.
    view = finder.findRequiredView(source, R.id.tv_type1, "field 'tvType1' and method 'onViewClicked'");
    target.tvType1 = finder.castView(view, R.id.tv_type1, "field 'tvType1'", TextView.class);
    viewTvType1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type2, "field 'tvType2' and method 'onViewClicked'");
    target.tvType2 = finder.castView(view, R.id.tv_type2, "field 'tvType2'", TextView.class);
    viewTvType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvType1 = null;
    target.tvType2 = null;

    // Removing each listener ends that view's reference to the dialog held through the anonymous
    // class.
    viewTvType1.setOnClickListener(null);
    viewTvType1 = null;
    viewTvType2.setOnClickListener(null);
    viewTvType2 = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;

    this.target = null;
  }
}
