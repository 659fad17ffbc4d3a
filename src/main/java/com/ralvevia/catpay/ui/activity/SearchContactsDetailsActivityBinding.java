/*
 * Connects a SearchContactsDetailsActivity to its title, time text and list. Clicks on the time
 * view and the back button both go to onViewClicked. unbind clears the three fields and the two
 * listeners, and it may run only once.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class SearchContactsDetailsActivityBinding<T extends SearchContactsDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Handles kept for unbind; ib_back is not stored in the activity.
   */
  private View tvTimeView;

  private View ibBackView;

  public SearchContactsDetailsActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The time view is both a field and a click source, so the untyped view is kept and then cast
    // to TextView, which throws on a wrong type.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // Back shares onViewClicked with the time view, so the handler must branch on the passed
    // view's id.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = view;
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
    // target turns null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvTime = null;
    target.rvData = null;

    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;

    this.target = null;
  }
}
