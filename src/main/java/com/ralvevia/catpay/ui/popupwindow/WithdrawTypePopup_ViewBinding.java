/*
 * Binds the withdraw-type popup's views to its fields and its single click handler, in Butter
 * Knife's generated-binding form. The constructor finds seven required views in source, casts
 * three of them into the target's TextView fields, keeps every one in a private field, and gives
 * each a debouncing listener that forwards to target.onViewClicked, so that one handler tells the
 * clicks apart by the view passed in. unbind undoes all of it and may run only once per binding,
 * because it leaves target null.
 */
package com.ralvevia.catpay.ui.popupwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class WithdrawTypePopup_ViewBinding<T extends WithdrawTypePopup> implements Unbinder {
  /**
   * Set to null by unbind and used as the marker that the bindings are already cleared.
   */
  protected T target;

  /**
   * These seven references let unbind remove listeners, including from the four views that have no
   * field on the target.
   */
  private View viewTvAll;
  private View viewTvRecharge;
  private View viewTvActivate;
  private View viewViewDismiss;
  private View viewTvFirst;
  private View viewTvOne;
  private View viewTvTwo;

  public WithdrawTypePopup_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from the description string when the id is absent
    // from source, so the layout must contain all seven ids.
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewTvAll = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = finder.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    viewTvRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activate, "field 'tvActivate' and method 'onViewClicked'");
    target.tvActivate = finder.castView(view, R.id.tv_activate, "field 'tvActivate'", TextView.class);
    viewTvActivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // view_dismiss, tv_first, tv_one and tv_two are found only to receive clicks and are never
    // stored on the target.
    view = finder.findRequiredView(source, R.id.view_dismiss, "method 'onViewClicked'");
    viewViewDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_first, "method 'onViewClicked'");
    viewTvFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_one, "method 'onViewClicked'");
    viewTvOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two, "method 'onViewClicked'");
    viewTvTwo = view;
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
    // Guards against a second unbind, because every field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAll = null;
    target.tvRecharge = null;
    target.tvActivate = null;

    // Clearing each listener drops the anonymous class's reference to target, so the views no
    // longer hold the popup.
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvRecharge.setOnClickListener(null);
    viewTvRecharge = null;
    viewTvActivate.setOnClickListener(null);
    viewTvActivate = null;
    viewViewDismiss.setOnClickListener(null);
    viewViewDismiss = null;
    viewTvFirst.setOnClickListener(null);
    viewTvFirst = null;
    viewTvOne.setOnClickListener(null);
    viewTvOne = null;
    viewTvTwo.setOnClickListener(null);
    viewTvTwo = null;

    // Nulled last so that the guard above catches any later call.
    this.target = null;
  }
}
