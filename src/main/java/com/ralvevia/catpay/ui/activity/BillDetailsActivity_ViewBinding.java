/*
 * Binds the title and six detail text views of a BillDetailsActivity. Both tv_name and ib_back
 * forward their clicks to onViewClicked(v). tv_name is both stored on the target and clickable,
 * while ib_back is only clickable. unbind() nulls all eight fields, detaches both listeners and
 * clears the target, and may be called only once.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class BillDetailsActivity_ViewBinding<T extends BillDetailsActivity> implements Unbinder {
  protected T target;

  private View viewTvName;
  private View viewIbBack;

  public BillDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Found once and then cast, so the same view becomes target.tvName, viewTvName and the click
    // source.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so the target's handler can tell tv_name from
        // ib_back.
        target.onViewClicked(v);
      }
    });
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCard = finder.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvExplain = finder.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewIbBack = view;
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
    // Prevents a second unbind() from reaching the listener removal below with null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvCard = null;
    target.tvMoney = null;
    target.tvExplain = null;
    target.tvTime = null;
    target.tvNumber = null;

    // Removing the listeners stops the views from keeping the target reachable after the activity
    // is done with them.
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;

    this.target = null;
  }
}
