/*
 * Binds the status, time, message, count, remarks and list views of a MachinesNextDetailsActivity
 * into its fields, and routes back-button taps to its no-argument onViewClicked. Construction does
 * every lookup at once, so a missing id fails before the screen is used. unbind reverses the work
 * and may run only once. After it, target is null and another call throws IllegalStateException.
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

public class MachinesNextDetailsActivity_ViewBinder2<T extends MachinesNextDetailsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses that to detect a second call.
   */
  protected T target;

  private View backView;

  public MachinesNextDetailsActivity_ViewBinder2(final T target, Finder finder, Object source) {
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
    // The back view is looked up without a cast because only its click matters, not a field on the
    // target.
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
    // Checked before touching anything, so a repeated unbind fails fast instead of hitting a null
    // backView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.imgStatus = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvMsg = null;
    target.rvData = null;
    target.tvCount = null;
    target.tvRemarks = null;

    // Removing the listener matters as well as nulling the fields, because the listener captures
    // target and would otherwise keep it reachable from the view.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
