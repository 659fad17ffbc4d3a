/*
 * Binds the bar title, sliding tab layout and view pager of a ReplaceRecordActivity, and routes
 * taps on the back view to its no-argument onViewClicked. unbind clears the three fields and the
 * back listener, and throws if called a second time.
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

public class ReplaceRecordActivityBinding<T extends ReplaceRecordActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  public ReplaceRecordActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.barTitle = finder.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The back view is click-only. Because the handler takes no argument, the tapped view is not
    // passed on.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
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

    target.barTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Clearing the listener removes the anonymous class that captures target.
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
