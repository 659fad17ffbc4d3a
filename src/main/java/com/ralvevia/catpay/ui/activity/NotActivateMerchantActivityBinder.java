/*
 * Binds a NotActivateMerchantActivity's title, count text, recycler list and pull-to-refresh
 * container into its fields, and sends back-button clicks to onViewClicked() without the view.
 * unbind reverses this in a fixed order: fields, then listener, then target.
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

public class NotActivateMerchantActivityBinder<T extends NotActivateMerchantActivity> implements Unbinder {
  protected T target;

  private View backView;

  public NotActivateMerchantActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    backView = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    // The listener captures the final target parameter and keeps calling that instance even after
    // this.target is nulled, which is why unbind must remove the listener itself.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvCount = null;
    target.rvData = null;
    target.refreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
