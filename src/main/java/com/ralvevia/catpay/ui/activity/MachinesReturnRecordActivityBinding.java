/*
 * Connects MachinesReturnRecordActivity to its title, list and refresh layout views, and routes
 * taps on the back view to onViewClicked(), which takes no argument.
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

public class MachinesReturnRecordActivityBinding<T extends MachinesReturnRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Only reference to the back view, which has no activity field, kept so unbind() can detach its
   * listener.
   */
  private View backView;

  public MachinesReturnRecordActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.barTitle = finder.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no view, which works because back is the only click source bound here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here instead of failing on the nulled backView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.barTitle = null;
    target.rvData = null;
    target.refreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
