/*
 * Binds the title, message button, refresh layout and list of a PayBankCardActivity, and sends
 * taps on the message and back buttons to its onViewClicked(View). The constructor fills the
 * fields and keeps the two click views. unbind clears both sets and can run only once.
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

public class PayBankCardActivityBinding<T extends PayBankCardActivity> implements Unbinder {
  protected T target;

  private View viewIbMessage;
  private View viewIbBack;

  public PayBankCardActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.ib_message, "field 'ibMessage' and method 'onViewClicked'");
    target.ibMessage = finder.castView(view, R.id.ib_message, "field 'ibMessage'", ImageButton.class);
    viewIbMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The rvData field is found under R.id.recycler_view, not R.id.rv_data as on the other
    // screens, so this screen's layout must define that ID or binding throws.
    target.rvData = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvData'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewIbBack = view;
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
    // The null check turns a second unbind into an IllegalStateException rather than a
    // NullPointerException on the click views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ibMessage = null;
    target.refreshLayout = null;
    target.rvData = null;

    viewIbMessage.setOnClickListener(null);
    viewIbMessage = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;

    this.target = null;
  }
}
