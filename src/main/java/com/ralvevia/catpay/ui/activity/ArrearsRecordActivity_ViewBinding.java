/*
 * Binds the title, the refresh layout and the list of an ArrearsRecordActivity, and sends clicks
 * on the view with id back to its argument-free onViewClicked(). unbind() may run once; it nulls
 * those fields, detaches the listener and releases the target.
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

public class ArrearsRecordActivity_ViewBinding<T extends ArrearsRecordActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  public ArrearsRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // The back view is used only for its click; it is kept in viewBack and never written to the
    // target.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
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
    // A second unbind() fails here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.refreshLayout = null;
    target.rvData = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
