/*
 * Binds the title, the infinite cycling pager and the indicator of a MachineManageActivity into
 * its fields and sends back-button clicks to onViewClicked. unbind clears them and may run only
 * once.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.widget.ViewPagerIndicator;
import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;

public class MachineManageActivityBinding<T extends MachineManageActivity> implements Unbinder {
  protected T target;

  private View viewIbBack;

  public MachineManageActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", HorizontalInfiniteCycleViewPager.class);
    target.indicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ViewPagerIndicator.class);
    // This is a required lookup: if ib_back is missing, construction fails with a message that
    // names onViewClicked.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no argument, so the clicked view is dropped; only the back button is
        // wired to it, so no branching is needed.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.viewPager = null;
    target.indicator = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;

    this.target = null;
  }
}
