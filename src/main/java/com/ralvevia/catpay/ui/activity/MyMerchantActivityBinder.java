/*
 * Wires a MyMerchantActivity's title text and six clickable views (back plus five numbered
 * entries) to that activity, then releases them on unbind. The constructor finds each view by
 * resource id in source through the Finder. It stores the title in the target's field and keeps
 * the clickable views in private fields so unbind can detach their listeners. Every click goes to
 * the single target.onViewClicked(View), which must tell the entries apart by the view passed in.
 * unbind may run once; afterwards the binder holds nothing.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class MyMerchantActivityBinder<T extends MyMerchantActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared"
   * marker.
   */
  protected T target;

  private View backView;

  private View oneView;

  private View twoView;

  private View threeView;

  private View fourView;

  private View fiveView;

  /**
   * findRequiredView throws with the quoted description when an id is absent, so a layout lacking
   * any of these seven ids stops binding at that point.
   */
  public MyMerchantActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    backView = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    // The debouncing listener swallows repeat taps that arrive before the main thread resets it,
    // so a quick double tap runs onViewClicked once.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    oneView = finder.findRequiredView(source, R.id.view_one, "method 'onViewClicked'");
    oneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    twoView = finder.findRequiredView(source, R.id.view_two, "method 'onViewClicked'");
    twoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    threeView = finder.findRequiredView(source, R.id.view_three, "method 'onViewClicked'");
    threeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    fourView = finder.findRequiredView(source, R.id.view_four, "method 'onViewClicked'");
    fourView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    fiveView = finder.findRequiredView(source, R.id.view_five, "method 'onViewClicked'");
    fiveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;

    // Detaching each listener drops the anonymous class's reference to target, so a view that
    // outlives the activity does not keep it reachable.
    backView.setOnClickListener(null);
    backView = null;
    oneView.setOnClickListener(null);
    oneView = null;
    twoView.setOnClickListener(null);
    twoView = null;
    threeView.setOnClickListener(null);
    threeView = null;
    fourView.setOnClickListener(null);
    fourView = null;
    fiveView.setOnClickListener(null);
    fiveView = null;

    this.target = null;
  }
}
