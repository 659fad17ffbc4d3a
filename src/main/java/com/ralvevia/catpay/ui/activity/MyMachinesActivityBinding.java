/*
 * Binds MyMachinesActivity's views with ButterKnife. Eleven fields receive a search box, eight
 * text views, a SlidingTabLayout and a ViewPager. Four views are bound for clicks alone and
 * forward to onViewClicked(View). None of these clickable views is exposed to the activity; they
 * are kept privately so unbind() can remove their listeners, and unbind() may run only once.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyMachinesActivityBinding<T extends MyMachinesActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields is the only reference to a click-only view, used by unbind() to
   * detach its listener.
   */
  private View ibBackView;

  private View imgCodeView;

  private View imgSearchView;

  private View viewClickView;

  /**
   * Fields are bound before any listener is set, and every lookup is required. An absent ID or a
   * view of the wrong class therefore throws before any click is wired.
   */
  public MyMachinesActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtContent = finder.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.tvTotalCount = finder.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvNextCount = finder.findRequiredViewAsType(source, R.id.tv_next_count, "field 'tvNextCount'", TextView.class);
    target.tvBinCount = finder.findRequiredViewAsType(source, R.id.tv_bin_count, "field 'tvBinCount'", TextView.class);
    target.tvActivationCount = finder.findRequiredViewAsType(source, R.id.tv_activation_count, "field 'tvActivationCount'", TextView.class);
    target.tvMy = finder.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    target.tvMyBinCount = finder.findRequiredViewAsType(source, R.id.tv_my_bin_count, "field 'tvMyBinCount'", TextView.class);
    target.tvMyActivationCount = finder.findRequiredViewAsType(source, R.id.tv_my_activation_count, "field 'tvMyActivationCount'", TextView.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = view;
    // All four listeners pass the clicked view to one handler, which must tell back, code, search
    // and view_click apart by ID. Debouncing drops a repeat tap that arrives before the first is
    // released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_code, "method 'onViewClicked'");
    imgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.view_click, "method 'onViewClicked'");
    viewClickView = view;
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
    // Guards against a second call; without it the null View fields below would throw a
    // NullPointerException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these lets the activity drop its views; activity code that reads them afterwards
    // gets null.
    target.tvTitle = null;
    target.edtContent = null;
    target.tvTotalCount = null;
    target.tvNextCount = null;
    target.tvBinCount = null;
    target.tvActivationCount = null;
    target.tvMy = null;
    target.tvMyBinCount = null;
    target.tvMyActivationCount = null;
    target.tabLayout = null;
    target.viewpager = null;

    // Removing each listener breaks the link from the view back to the target held by the
    // anonymous listener.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    imgCodeView.setOnClickListener(null);
    imgCodeView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    viewClickView.setOnClickListener(null);
    viewClickView = null;

    // Set last, marking the binding as released for the check above.
    this.target = null;
  }
}
