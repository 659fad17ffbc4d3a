/*
 * Fills WaitExchangeActivity's title, right-hand action, user, count, size and selection texts and
 * its record list from the source view. The right action, the OK text and the back button all call
 * onViewClicked(View) with the tapped view, so the activity must branch on that view's id. unbind
 * reverses the binding: it clears the eight target fields, removes the three listeners and then
 * forgets the target. Any second unbind throws.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class WaitExchangeActivity_ViewBinding<T extends WaitExchangeActivity> implements Unbinder {
  protected T target;

  /**
   * These fields exist only so unbind can remove listeners later. The back button is referenced
   * nowhere else.
   */
  private View viewTvRight;
  private View viewTvOk;
  private View viewIbBack;

  public WaitExchangeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The same found view serves both the tvRight field, after a checked cast to TextView, and the
    // click listener. The lookup fails at once if the layout lacks tv_right.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCountMsg = finder.findRequiredViewAsType(source, R.id.tv_count_msg, "field 'tvCountMsg'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvSelect = finder.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewIbBack = view;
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
    // The null check guards against a repeated unbind, since the first call sets target to null at
    // the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvRight = null;
    target.tvUserName = null;
    target.tvCountMsg = null;
    target.tvSize = null;
    target.tvSelect = null;
    target.rvData = null;
    target.tvOk = null;

    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;

    this.target = null;
  }
}
