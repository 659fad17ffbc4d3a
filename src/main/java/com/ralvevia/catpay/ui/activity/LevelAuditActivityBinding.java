/*
 * Binds the tab strip, pager and title of a LevelAuditActivity into its fields and sends clicks on
 * the back view to its onClick, and unbind clears them all and throws if run twice.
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

public class LevelAuditActivityBinding<T extends LevelAuditActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  public LevelAuditActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tableLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tableLayout'", SlidingTabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.title = finder.findRequiredViewAsType(source, R.id.bar_title, "field 'title'", TextView.class);
    // The back view carries only a handler, so it is kept in viewBack rather than on the target,
    // which lets unbind remove the listener later.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tableLayout = null;
    target.viewPager = null;
    target.title = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    // Clearing target last makes any later unbind throw.
    this.target = null;
  }
}
