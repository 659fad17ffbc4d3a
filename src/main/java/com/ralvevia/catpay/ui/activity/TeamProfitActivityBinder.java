/*
 * Binds a TeamProfitActivity's title, time, name, money and count text views, its two
 * profit-amount text views, and its SlidingTabLayout and ViewPager from source. Clicks on tv_time,
 * ib_back and click_view all reach onViewClicked with the clicked view. unbind reverses the
 * lookups and listeners and then forgets the target, so it works only once per binder.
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

public class TeamProfitActivityBinder<T extends TeamProfitActivity> implements Unbinder {
  protected T target;

  /**
   * viewTvTime, viewIbBack and viewClickView hold the three clickable views for unbind; of these,
   * only tv_time also has a field on the target.
   */
  private View viewTvTime;

  private View viewIbBack;

  private View viewClickView;

  public TeamProfitActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // tv_time is fetched once and used both for the tvTime field, which castView checks is a
    // TextView, and for the click listener.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewTvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTeamProfitAmount = finder.findRequiredViewAsType(source, R.id.tv_team_profit_amount, "field 'tvTeamProfitAmount'", TextView.class);
    target.tvMyProfitAmount = finder.findRequiredViewAsType(source, R.id.tv_my_profit_amount, "field 'tvMyProfitAmount'", TextView.class);
    // tabLayout and viewPager are only assigned here; nothing in this binder connects the tabs to
    // the pager.
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // click_view has neither a field nor a type check, so any view type is accepted, since only
    // setOnClickListener is called on it.
    view = finder.findRequiredView(source, R.id.click_view, "method 'onViewClicked'");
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
    // Throws on a second call, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitle = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvCount = null;
    target.tvTeamProfitAmount = null;
    target.tvMyProfitAmount = null;
    target.tabLayout = null;
    target.viewPager = null;

    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewClickView.setOnClickListener(null);
    viewClickView = null;

    this.target = null;
  }
}
