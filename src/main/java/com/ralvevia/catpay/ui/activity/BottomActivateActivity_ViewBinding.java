/*
 * Binds the title, the view pager and the sliding tab layout of a BottomActivateActivity, and
 * wires ib_back to its argument-free onViewClicked(). unbind() nulls the three fields, removes the
 * back listener and clears the target; a repeated call throws.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralvevia.catpay.R;

public class BottomActivateActivity_ViewBinding<T extends BottomActivateActivity> implements Unbinder {
  protected T target;

  private View viewIbBack;

  public BottomActivateActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The tab layout is the library's SlidingTabLayout; the lookup fails if the view with this id
    // is of another type.
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewIbBack = view;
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
    // A second unbind() is rejected here before any state changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.viewPager = null;
    target.tabLayout = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;

    this.target = null;
  }
}
