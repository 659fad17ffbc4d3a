/*
 * Binds the views of an ActiveMerchantActivity into its title, count, list and refresh fields, and
 * sends taps on the back button to its onViewClicked. The constructor does all the binding and
 * unbind undoes it. Because unbind nulls target at the end, a second call throws.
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

public class ActiveMerchantActivity_ViewBinder2<T extends ActiveMerchantActivity> implements Unbinder {
  protected T target;

  private View backView;

  /**
   * Each required lookup fails at construction, with the quoted field name in the error, if the
   * layout has no view with that id.
   */
  public ActiveMerchantActivity_ViewBinder2(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops a fast repeat tap, so one press reaches onViewClicked once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvCount = null;
    target.rvData = null;
    target.refreshLayout = null;

    // backView is kept only so its listener can be removed here, which drops the anonymous
    // listener that holds target.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
