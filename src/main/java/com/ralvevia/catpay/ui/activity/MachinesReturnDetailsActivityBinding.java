/*
 * Binds MachinesReturnDetailsActivity's views with ButterKnife. Ten views are looked up and placed
 * in the activity's fields. The cancel text and the back view get debounced listeners that both
 * call onViewClicked(View). unbind() clears those fields and listeners and may run only once.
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

public class MachinesReturnDetailsActivityBinding<T extends MachinesReturnDetailsActivity> implements Unbinder {
  /**
   * Set to null by unbind(); that null marks an already released binding.
   */
  protected T target;

  private View tvCancelView;

  /**
   * The back view has no activity field, so this reference is the only way unbind() can reach it
   * to remove its listener.
   */
  private View backView;

  public MachinesReturnDetailsActivityBinding(final T target, Finder finder, Object source) {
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
    target.tvReason = finder.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // Both listeners pass the clicked view, so onViewClicked must branch on its ID to tell cancel
    // from back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    // Checked before touching tvCancelView, which is already null after a first unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.imgStatus = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvMsg = null;
    target.rvData = null;
    target.tvCount = null;
    target.tvRemarks = null;
    target.tvReason = null;
    target.tvCancel = null;

    // Removing the listeners strips from the views the anonymous listeners that capture the
    // target.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Nulled last so any later call hits the check above.
    this.target = null;
  }
}
