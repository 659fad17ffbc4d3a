/*
 * Binds MyCardActivity's title, message button, list and refresh layout. Taps on the message and
 * back buttons go to onClick(View), which tells them apart by the clicked view.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCardActivityBinding<T extends MyCardActivity> implements Unbinder {
  protected T target;

  private View ibMessageView;

  private View ibBackView;

  public MyCardActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Field names and IDs differ here: mTvTitle comes from tv_title and rvData from recycler_view,
    // so renaming a layout ID needs the matching change in this binder.
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.ib_message, "field 'ibMessage' and method 'onClick'");
    target.ibMessage = finder.castView(view, R.id.ib_message, "field 'ibMessage'", ImageButton.class);
    ibMessageView = view;
    // Debounced, so a rapid second tap on either button is dropped until the first click has been
    // released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvData = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvData'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    // The back button has no activity field, so this private reference is what unbind() uses to
    // remove its listener.
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated call before the already null view fields would be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.ibMessage = null;
    target.rvData = null;
    target.refreshLayout = null;

    // Removing the listeners breaks the link from each view back to the target captured by its
    // listener.
    ibMessageView.setOnClickListener(null);
    ibMessageView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;

    this.target = null;
  }
}
