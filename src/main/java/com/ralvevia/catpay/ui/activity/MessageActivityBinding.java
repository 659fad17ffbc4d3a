/*
 * Binds MessageActivity's title, list and refresh layout to its fields, and sends clicks on the
 * back button to onViewClicked(), which takes no argument.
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

public class MessageActivityBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  /**
   * Only reference to the back button, which has no activity field, kept for unbind().
   */
  private View ibBackView;

  public MessageActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler gets no view because back is the only click source bound here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind(), since ibBackView is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.rvData = null;
    target.refreshLayout = null;

    // Detaching the listener frees the view from the listener's captured target.
    ibBackView.setOnClickListener(null);
    ibBackView = null;

    this.target = null;
  }
}
