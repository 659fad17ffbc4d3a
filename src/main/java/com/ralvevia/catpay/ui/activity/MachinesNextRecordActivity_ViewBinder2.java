/*
 * Binds the title, list and refresh layout of a MachinesNextRecordActivity and sends back-button
 * taps to its onViewClicked. The constructor does the lookups and wiring, and unbind nulls the
 * same three fields and detaches the listener. unbind can run once, and a second call throws.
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

public class MachinesNextRecordActivity_ViewBinder2<T extends MachinesNextRecordActivity> implements Unbinder {
  protected T target;

  private View backView;

  public MachinesNextRecordActivity_ViewBinder2(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The description names a method rather than a field, so a missing back button is reported as
    // a missing click target.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.rvData = null;
    target.refreshLayout = null;

    // The listener is cleared before backView is dropped, since afterwards there is no handle left
    // to detach it.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
