/*
 * Finds refresh_layout and rv_data in source for TeamProfitFragment, stores them as refreshLayout
 * and rvData, and clears both in unbind; no click handling is bound.
 */
package com.ralvevia.catpay.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TeamProfitFragment_Unbinder<T extends TeamProfitFragment> implements Unbinder {
  protected T target;

  public TeamProfitFragment_Unbinder(final T target, Finder finder, Object source) {
    this.target = target;

    // The refresh container is looked up before the list, so a missing refresh_layout throws
    // before rvData is set.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.rvData = null;

    this.target = null;
  }
}
