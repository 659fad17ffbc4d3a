/*
 * Connects a SuperiorMerchantActivity to its title, count text, list and refresh layout. Back
 * clicks go to a no-argument onViewClicked. unbind clears the four fields and the listener, and it
 * may run only once.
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

public class SuperiorMerchantActivityBinding<T extends SuperiorMerchantActivity> implements Unbinder {
  protected T target;

  /**
   * The back view has no activity field; unbind reaches it only through this handle.
   */
  private View ibBackView;

  public SuperiorMerchantActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // The refresh layout only gets a field; refresh callbacks are not wired here.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler receives no view, so back is its only possible click source.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared by the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvCount = null;
    target.rvData = null;
    target.refreshLayout = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;

    this.target = null;
  }
}
