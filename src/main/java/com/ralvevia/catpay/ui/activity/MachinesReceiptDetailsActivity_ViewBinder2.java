/*
 * Binds eleven view fields of a MachinesReceiptDetailsActivity and attaches click handling to
 * three views: confirm, cancel and back. Unlike the other binders, every click calls onViewClicked
 * with the tapped view, so the activity must branch on the view's id. unbind nulls all eleven
 * fields, detaches all three listeners, and then nulls target. It can run only once.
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

public class MachinesReceiptDetailsActivity_ViewBinder2<T extends MachinesReceiptDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the click listener. The same view is also stored as
   * target.tvOk.
   */
  private View tvOkView;

  private View tvCancelView;

  private View backView;

  public MachinesReceiptDetailsActivity_ViewBinder2(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgStatus = finder.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMsg = finder.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvRemarks = finder.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    // The confirm button is both a field and a click source, so it is found once untyped, cast for
    // the field, and reused for the listener. Its description names both roles for the error
    // message.
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    // castView reports the field name if the view at tv_ok is not a TextView.
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed on, so the shared handler can tell confirm, cancel and back apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the confirm button: one lookup serves both the tvCancel field and the click
    // listener.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvReason is a plain field with no click, so the typed lookup is enough.
    target.tvReason = finder.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back also goes through the view-taking handler, so it needs its own case in the
        // activity's switch.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise hit the already nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.imgStatus = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvMsg = null;
    target.rvData = null;
    target.tvCount = null;
    target.tvRemarks = null;
    target.tvOk = null;
    target.tvCancel = null;
    target.tvReason = null;

    // All three listeners are detached, because each captured target.
    tvOkView.setOnClickListener(null);
    tvOkView = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
