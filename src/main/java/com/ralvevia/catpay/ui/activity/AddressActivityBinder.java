/*
 * Binds the address screen's views into fields of an AddressActivity and routes clicks on the next
 * and back views to its onClick, then undoes all of it in unbind. The constructor looks up each
 * view by resource id in source through the Finder and stores it on the target. unbind nulls those
 * fields and detaches both listeners, so it must run at most once after construction.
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

public class AddressActivityBinder<T extends AddressActivity> implements Unbinder {
  protected T target;

  private View viewTvNext;

  /**
   * The back view has no field on the target, so viewBack is the only reference unbind has for
   * removing its listener.
   */
  private View viewBack;

  public AddressActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.bar_title, "field 'mTvTitle'", TextView.class);
    View view;
    // One lookup serves both the tvNext field and the click listener; castView then checks that it
    // is a TextView, and the description string names both uses in any failure message.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here, before calling setOnClickListener
    // on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTvTitle = null;
    target.tvNext = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;

    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
