/*
 * Binds the order list's RecyclerView and its SmartRefreshLayout into the fragment by resource id,
 * and releases both in unbind. No click handling is involved. An absent id makes construction
 * fail.
 */
package com.ralvevia.catpay.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderFragmentBinding<T extends OrderFragment> implements Unbinder {
  protected T target;

  public OrderFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so calling unbind again throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvData = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
