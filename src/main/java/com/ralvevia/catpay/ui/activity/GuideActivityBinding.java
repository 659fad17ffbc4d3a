/*
 * Supplies the activity with its view pager and ViewPagerIndicator and makes view_start report
 * clicks to onClick(View). unbind clears both fields and the listener, and throws if the bindings
 * were already cleared.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.widget.ViewPagerIndicator;

public class GuideActivityBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  /**
   * The only clickable view here; it is kept so unbind can remove its listener.
   */
  private View startView;

  public GuideActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The indicator is the app's own widget class, and the lookup throws unless the view with this
    // id is that class.
    target.indicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ViewPagerIndicator.class);
    View view;
    view = finder.findRequiredView(source, R.id.view_start, "method 'onClick'");
    startView = view;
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

    target.viewPager = null;
    target.indicator = null;

    startView.setOnClickListener(null);
    startView = null;

    this.target = null;
  }
}
