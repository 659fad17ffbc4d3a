/*
 * Binds a TeamFragment layout. tvTime, the tab layout and the view pager become fields, and three
 * views, tvTime among them, forward clicks to onViewClicked. unbind clears the three fields, the
 * three listeners and then target, so it can be called only once.
 */
package com.ralvevia.catpay.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.flyco.tablayout.SlidingTabLayout;

public class TeamFragmentBinding<T extends TeamFragment> implements Unbinder {
  protected T target;

  private View timeView;

  private View userImageView;

  private View searchView;

  public TeamFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // tvTime is both a field and a click source. The view is found once, cast to TextView for the
    // field and kept in timeView for the listener.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // img_user and click_search have no field, and their private references exist only for unbind.
    // onViewClicked must tell all three sources apart by the view it receives.
    view = finder.findRequiredView(source, R.id.img_user, "method 'onViewClicked'");
    userImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.click_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removed because each listener holds the captured target, which would otherwise stay
    // reachable from its view after unbind.
    timeView.setOnClickListener(null);
    timeView = null;
    userImageView.setOnClickListener(null);
    userImageView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    this.target = null;
  }
}
