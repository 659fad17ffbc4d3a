/*
 * Binds the my-devices screen. Thirteen views, including six count labels and a tab strip with its
 * pager, become activity fields, while four untyped controls send taps to onViewClicked with the
 * tapped view. None of the clickable views is kept on the activity, so the four private references
 * here are the only handles to their listeners. unbind may run once; it clears the thirteen
 * fields, detaches the four listeners and then forgets the activity.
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

public class MyDevicesActivity_ViewBinding<T extends MyDevicesActivity> implements Unbinder {
  protected T target;

  private View viewViewClick;
  private View viewViewSearch;
  private View viewIbBack;
  private View viewImgCode;

  public MyDevicesActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each text view must be a TextView under its id; the first failing lookup throws and leaves
    // the earlier fields set.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvMy = finder.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    target.tvTotalCount = finder.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvActivationCount = finder.findRequiredViewAsType(source, R.id.tv_activation_count, "field 'tvActivationCount'", TextView.class);
    target.tvNextCount = finder.findRequiredViewAsType(source, R.id.tv_next_count, "field 'tvNextCount'", TextView.class);
    target.tvBinCount = finder.findRequiredViewAsType(source, R.id.tv_bin_count, "field 'tvBinCount'", TextView.class);
    target.tvMyBinCount = finder.findRequiredViewAsType(source, R.id.tv_my_bin_count, "field 'tvMyBinCount'", TextView.class);
    target.tvMyActivationCount = finder.findRequiredViewAsType(source, R.id.tv_my_activation_count, "field 'tvMyActivationCount'", TextView.class);
    // The tab strip must be a SlidingTabLayout and the pager a support ViewPager; the field
    // viewpager and its id share the same lower-case name.
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvBin = finder.findRequiredViewAsType(source, R.id.tv_bin, "field 'tvBin'", TextView.class);
    target.tvActivation = finder.findRequiredViewAsType(source, R.id.tv_activation, "field 'tvActivation'", TextView.class);
    // view_click, view_search, ib_back and img_code are found as plain Views since only their taps
    // matter; each lookup names onViewClicked in its failure message.
    view = finder.findRequiredView(source, R.id.view_click, "method 'onViewClicked'");
    viewViewClick = view;
    // The debouncing listener passes the tapped view through, so the activity must distinguish the
    // four sources by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.view_search, "method 'onViewClicked'");
    viewViewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_code, "method 'onViewClicked'");
    viewImgCode = view;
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
    // A second unbind reaches here with target already null and throws, instead of dereferencing
    // cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvContent = null;
    target.tvMy = null;
    target.tvTotalCount = null;
    target.tvActivationCount = null;
    target.tvNextCount = null;
    target.tvBinCount = null;
    target.tvMyBinCount = null;
    target.tvMyActivationCount = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.tvBin = null;
    target.tvActivation = null;

    // The four listeners captured the activity; removing them stops these views from keeping it
    // reachable.
    viewViewClick.setOnClickListener(null);
    viewViewClick = null;
    viewViewSearch.setOnClickListener(null);
    viewViewSearch = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewImgCode.setOnClickListener(null);
    viewImgCode = null;

    this.target = null;
  }
}
