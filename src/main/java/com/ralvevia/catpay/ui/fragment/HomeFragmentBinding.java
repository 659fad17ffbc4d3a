/*
 * Wires a HomeFragment layout into the fragment: the constructor fills fifteen view fields by
 * resource id and attaches one click listener, and unbind reverses both. Lookups go through the
 * Finder against source, and any missing id stops the binding with an error naming the field. The
 * fragment may read these fields only between construction and unbind. After unbind they are null,
 * and calling unbind again throws.
 */
package com.ralvevia.catpay.ui.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.widget.MarqueTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class HomeFragmentBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the only view that gets a click listener. It has no field on the target, so unbind needs
   * this reference to remove the listener.
   */
  private View homeView;

  public HomeFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvNotice = finder.findRequiredViewAsType(source, R.id.stv_notice, "field 'tvNotice'", MarqueTextView.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.indicatorView = finder.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorView'", FixedIndicatorView.class);
    target.rvDate = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvDate'", RecyclerView.class);
    // Bound as a plain View with no type cast, so any view type under this id is accepted.
    target.ibBack = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDayMoney = finder.findRequiredViewAsType(source, R.id.tv_day_money, "field 'tvDayMoney'", TextView.class);
    target.tvAdd = finder.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvTeam = finder.findRequiredViewAsType(source, R.id.tv_team, "field 'tvTeam'", TextView.class);
    target.tvTransaction = finder.findRequiredViewAsType(source, R.id.tv_transaction, "field 'tvTransaction'", TextView.class);
    target.tvTotalTransaction = finder.findRequiredViewAsType(source, R.id.tv_total_transaction, "field 'tvTotalTransaction'", TextView.class);
    target.tvTotalProfit = finder.findRequiredViewAsType(source, R.id.tv_total_profit, "field 'tvTotalProfit'", TextView.class);
    target.tvTotalReward = finder.findRequiredViewAsType(source, R.id.tv_total_reward, "field 'tvTotalReward'", TextView.class);
    target.tvDrawableAmount = finder.findRequiredViewAsType(source, R.id.tv_drawable_amount, "field 'tvDrawableAmount'", TextView.class);
    // All field lookups finish before the click view is bound, so a missing id here leaves the
    // home view without a listener.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Only a click handler is bound here, with no target field. The listener passes the tapped
    // view to onClick.
    view = finder.findRequiredView(source, R.id.view_home, "method 'onClick'");
    homeView = view;
    // The debouncing listener drops taps that come before it re-enables itself on the main thread,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNotice = null;
    target.viewPager = null;
    target.indicatorView = null;
    target.rvDate = null;
    target.ibBack = null;
    target.tvTitle = null;
    target.tvDayMoney = null;
    target.tvAdd = null;
    target.tvTeam = null;
    target.tvTransaction = null;
    target.tvTotalTransaction = null;
    target.tvTotalProfit = null;
    target.tvTotalReward = null;
    target.tvDrawableAmount = null;
    target.refreshLayout = null;

    // The listener holds the constructor's target, so it is removed before the reference is
    // dropped. Otherwise the view would keep the fragment alive.
    homeView.setOnClickListener(null);
    homeView = null;

    // Cleared last, so a later unbind call hits the null check and throws.
    this.target = null;
  }
}
