/*
 * Binds the bar title, sliding tab strip and view pager of a MachinesReceiptActivity, and routes
 * taps on the view with id back to its onViewClicked. This screen's back view uses R.id.back, not
 * ib_back. unbind clears the three fields and the listener, then nulls target so a second call
 * throws.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MachinesReceiptActivity_ViewBinder2<T extends MachinesReceiptActivity> implements Unbinder {
  protected T target;

  private View backView;

  public MachinesReceiptActivity_ViewBinder2(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.barTitle = finder.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    // The tab strip and pager are only stored here. Linking them is left to the activity.
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Debounced, so a rapid double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.barTitle = null;
    target.tabLayout = null;
    target.viewpager = null;

    // Detaching here releases the listener, which captured target when it was created.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
