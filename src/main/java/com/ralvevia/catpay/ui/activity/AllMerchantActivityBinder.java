/*
 * Connects an AllMerchantActivity to its layout: the title, count, recycler and refresh views are
 * found by id in source and assigned to the target's fields, and the back button calls
 * onViewClicked without arguments. unbind reverses this in one pass, nulling the four fields,
 * removing the back listener and dropping the target, so a later call throws.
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

public class AllMerchantActivityBinder<T extends AllMerchantActivity> implements Unbinder {
  protected T target;

  private View viewIbBack;

  public AllMerchantActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This onViewClicked takes no view, because the back button is the only click binding in
        // this binder.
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

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;

    this.target = null;
  }
}
