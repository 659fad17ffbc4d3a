/*
 * Binds eleven views of a ReplaceRecordDetailActivity, including status, message and remark texts,
 * two lists and a refresh layout. Taps on the cancel and back views go to onViewClicked(View);
 * tvCancel is both a field and a click source, while back is click-only. The constructor performs
 * every lookup and fails on the first missing or mistyped ID, and unbind reverses it once.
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

public class ReplaceRecordDetailBinder<T extends ReplaceRecordDetailActivity> implements Unbinder {
  protected T target;

  private View viewTvCancel;
  private View viewBack;

  public ReplaceRecordDetailBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgStatus = finder.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvMsg = finder.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    // Two RecyclerViews are bound under distinct IDs. Swapping rv_data and rv_devices in the
    // layout would still bind, since both views have the same type, but would put each list in the
    // other's field.
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.rvDevices = finder.findRequiredViewAsType(source, R.id.rv_devices, "field 'rvDevices'", RecyclerView.class);
    // tvCancel is fetched once and then cast, so the TextView field and the click listener refer
    // to the same view.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRemarks = finder.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvCancelMsg = finder.findRequiredViewAsType(source, R.id.tv_cancel_msg, "field 'tvCancelMsg'", TextView.class);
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
    // this.target is set to null at the end of unbind, so this check is what makes a second call
    // fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCount = null;
    target.tvTime = null;
    target.imgStatus = null;
    target.tvStatus = null;
    target.tvMsg = null;
    target.rvData = null;
    target.rvDevices = null;
    target.tvCancel = null;
    target.tvRemarks = null;
    target.refreshLayout = null;
    target.tvCancelMsg = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
