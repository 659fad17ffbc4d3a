/*
 * Wires the replacement-detail screen into its activity: two lists, a status image and texts, a
 * refresh layout and a count label, plus cancel, OK and back controls. Each of the three controls
 * gets a debouncing listener that calls onViewClicked with the tapped view, so that one method
 * must tell them apart by the view it receives. unbind may run only once; it nulls every bound
 * field, detaches the three listeners and finally forgets the activity.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ConfirmReplaceDetailActivity_ViewBinding<T extends ConfirmReplaceDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each saved view here carries a listener; keeping the reference lets unbind remove it, even for
   * back, which has no field on the activity.
   */
  private View viewTvCancel;
  private View viewTvOk;
  private View viewBack;

  public ConfirmReplaceDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.rvDevices = finder.findRequiredViewAsType(source, R.id.rv_devices, "field 'rvDevices'", RecyclerView.class);
    target.imgStatus = finder.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvMsg = finder.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRemarks = finder.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    // The description names both the field and the handler, so a failed lookup reports everything
    // that depended on this id.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    // castView checks that the view already found is a TextView, so one lookup serves both the
    // field and the listener.
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // The debouncing listener drops any tap that arrives before the main thread runs the re-enable
    // step it posts after each accepted tap, so a fast double tap on cancel does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCancelMsg = finder.findRequiredViewAsType(source, R.id.tv_cancel_msg, "field 'tvCancelMsg'", TextView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvData = null;
    target.rvDevices = null;
    target.imgStatus = null;
    target.tvStatus = null;
    target.tvMsg = null;
    target.tvTime = null;
    target.tvRemarks = null;
    target.tvCancel = null;
    target.tvOk = null;
    target.tvCancelMsg = null;
    target.refreshLayout = null;
    target.tvCount = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
