/*
 * Fills a CollectionActivity's recycler, refresh-layout and title fields from the views under
 * source and wires the back button to its no-argument onViewClicked. unbind nulls the same three
 * fields, removes the back listener and clears target, so a second unbind throws
 * IllegalStateException.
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

public class CollectionActivityBinder<T extends CollectionActivity> implements Unbinder {
  protected T target;

  private View viewIbBack;

  public CollectionActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so
    // construction fails instead of leaving a null field.
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rvData = null;
    target.refreshLayout = null;
    target.tvTitle = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;

    this.target = null;
  }
}
