/*
 * Binds a wallet screen's views to the fields of a MyWalletActivity and sends taps from five views
 * to its onViewClicked(View), which receives the tapped view to tell them apart: the type label,
 * the message button, the back button, the tv_what view and the withdrawal view. The constructor
 * must run first; it fills every field or throws if the layout lacks a required ID or a view has
 * the wrong type. unbind then reverses this by nulling the fields, detaching each listener and
 * dropping the target, so a repeat call throws.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyWalletActivity_ViewBinding<T extends MyWalletActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these keeps a clicked view so unbind can remove its listener. For views that also have
   * a target field, that field is cleared separately.
   */
  private View viewTvType;
  private View viewIbMessage;
  private View viewIbBack;
  private View viewTvWhat;
  private View viewTvWithdrawal;

  public MyWalletActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTotalAmount = finder.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvReturnAmount = finder.findRequiredViewAsType(source, R.id.tv_return_amount, "field 'tvReturnAmount'", TextView.class);
    // One lookup serves both the tvType field and its click handler. castView checks the view
    // already found against TextView rather than searching the layout again, and if the cast fails
    // the exception comes before any listener is attached.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    viewTvType = view;
    // DebouncingOnClickListener collapses rapid repeat taps into one doClick. The anonymous class
    // captures target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    target.tvCallback = finder.findRequiredViewAsType(source, R.id.tv_callback, "field 'tvCallback'", TextView.class);
    target.viewShow = finder.findRequiredViewAsType(source, R.id.view_show, "field 'viewShow'", LinearLayout.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_what, "method 'onViewClicked'");
    viewTvWhat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_withdrawal, "method 'onViewClicked'");
    viewTvWithdrawal = view;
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

    target.tvTotalAmount = null;
    target.tvReturnAmount = null;
    target.tvType = null;
    target.tvTitle = null;
    target.ibMessage = null;
    target.tvCallback = null;
    target.viewShow = null;
    target.rvData = null;
    target.refreshLayout = null;

    // Listeners are removed before the view references are dropped, because they hold the target
    // and would otherwise keep the activity reachable through its views.
    viewTvType.setOnClickListener(null);
    viewTvType = null;
    viewIbMessage.setOnClickListener(null);
    viewIbMessage = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewTvWhat.setOnClickListener(null);
    viewTvWhat = null;
    viewTvWithdrawal.setOnClickListener(null);
    viewTvWithdrawal = null;

    this.target = null;
  }
}
