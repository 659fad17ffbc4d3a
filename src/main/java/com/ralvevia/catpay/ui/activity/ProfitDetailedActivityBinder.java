/*
 * Binds a ProfitDetailedActivity's title, time, name, money, count, list and refresh views, and
 * routes taps on the time text and the back button to onViewClicked(View). The time text is found
 * once and used both as the tvTime field and as a click source. unbind clears the eight fields,
 * removes both listeners and then nulls target, so a second unbind throws.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProfitDetailedActivityBinder<T extends ProfitDetailedActivity> implements Unbinder {
  protected T target;

  private View timeView;

  private View backView;

  public ProfitDetailedActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The time view is looked up before its listener is attached, and the description names both
    // uses so a not-found error points at each.
    timeView = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = finder.castView(timeView, R.id.tv_time, "field 'tvTime'", TextView.class);
    timeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // refresh_layout must be a SmartRefreshLayout; the type check here rejects any other view
    // class.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    backView = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvTotalMoney = null;
    target.tvMoney = null;
    target.tvCount = null;
    target.rvData = null;
    target.refreshLayout = null;

    // timeView and target.tvTime point at one view; the field was nulled above, but the listener
    // is removed through timeView.
    timeView.setOnClickListener(null);
    timeView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
