/*
 * Binds the encourage screen. Money texts, a list, title and content texts and a refresh layout go
 * into activity fields, while the message, withdraw, back, img_what and more controls send taps to
 * onViewClicked with the tapped view. Only the message button is both a field and a click target;
 * the other four clickable views live only in this binding. unbind may run once; it clears seven
 * fields, detaches five listeners and then forgets the activity.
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

public class EncourageActivity_ViewBinding<T extends EncourageActivity> implements Unbinder {
  protected T target;

  /**
   * Holds each view that is given a listener so unbind can detach it; unbind releases them in the
   * same order they were bound.
   */
  private View viewIbMessage;
  private View viewTvWithdraw;
  private View viewIbBack;
  private View viewImgWhat;
  private View viewTvMore;

  public EncourageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // The same found view feeds castView and setOnClickListener, so the ImageButton field and the
    // listener always refer to one instance.
    view = finder.findRequiredView(source, R.id.ib_message, "field 'ibMessage' and method 'onViewClicked'");
    target.ibMessage = finder.castView(view, R.id.ib_message, "field 'ibMessage'", ImageButton.class);
    viewIbMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Withdraw, back, img_what and more are looked up without a type because only their click
    // matters; a missing id throws here with the handler named.
    view = finder.findRequiredView(source, R.id.tv_withdraw, "method 'onViewClicked'");
    viewTvWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_what, "method 'onViewClicked'");
    viewImgWhat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    viewTvMore = view;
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
    // A repeated unbind reaches this check with target already null and fails here, instead of
    // with a null dereference further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTotalMoney = null;
    target.tvMoney = null;
    target.rvData = null;
    target.ibMessage = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.refreshLayout = null;

    // Each anonymous listener holds the captured activity, so detaching them here stops the views
    // from keeping it reachable after unbind.
    viewIbMessage.setOnClickListener(null);
    viewIbMessage = null;
    viewTvWithdraw.setOnClickListener(null);
    viewTvWithdraw = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewImgWhat.setOnClickListener(null);
    viewImgWhat = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;

    this.target = null;
  }
}
