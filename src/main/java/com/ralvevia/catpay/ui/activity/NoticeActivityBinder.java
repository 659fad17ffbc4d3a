/*
 * Binds a NoticeActivity's title, recycler list and refresh layout, and forwards back-button taps
 * to its no-argument onViewClicked. unbind clears all three fields and the listener once; a repeat
 * call throws IllegalStateException.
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

public class NoticeActivityBinder<T extends NoticeActivity> implements Unbinder {
  protected T target;

  private View backView;

  public NoticeActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back view has no target field, so it is kept here only so its listener can be detached
    // on unbind.
    backView = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.rvData = null;
    target.refreshLayout = null;

    // The listener must be removed before backView is nulled; once the field is null the view can
    // no longer be reached to detach it.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
