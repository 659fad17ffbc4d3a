/*
 * Connects a MyFragment layout to the fragment. Nine view fields are bound by id, and nine
 * clickable views get debounced listeners that all forward to the fragment's single onClick. Only
 * the message button is both a field and a click source. The other eight clickable views exist
 * only as private references here. unbind nulls the fields, removes every listener and clears
 * target, and a second unbind throws.
 */
package com.ralvevia.catpay.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyFragmentBinding<T extends MyFragment> implements Unbinder {
  protected T target;

  /**
   * There is one reference per clickable view, kept only so unbind can remove its listener. None
   * of them is read anywhere else in this class.
   */
  private View messageIconView;

  private View codeView;

  private View myCardView;

  private View realNameView;

  private View feedbackView;

  private View withdrawalView;

  private View exchangeApplyView;

  private View myExchangeView;

  private View levelAuditView;

  public MyFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Found as a plain View and then cast to ImageButton for the field, so the field and the
    // listener share one instance.
    view = finder.findRequiredView(source, R.id.ib_message, "field 'mIbMessage' and method 'onClick'");
    target.mIbMessage = finder.castView(view, R.id.ib_message, "field 'mIbMessage'", ImageButton.class);
    messageIconView = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself on the main
    // thread, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ibShare is bound as a field only. No listener is set on it here.
    target.ibShare = finder.findRequiredViewAsType(source, R.id.ib_share, "field 'ibShare'", ImageButton.class);
    target.mTvAccount = finder.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    target.mTvInviteCode = finder.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mTvInviteCode'", TextView.class);
    target.mTvIntegral = finder.findRequiredViewAsType(source, R.id.tv_integral, "field 'mTvIntegral'", TextView.class);
    target.mTvLevel = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    // From here on, each clickable view is bound only for its click and sends to the same onClick.
    // The fragment tells them apart by the view passed in.
    view = finder.findRequiredView(source, R.id.view_code, "method 'onClick'");
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups run in order, and a missing id stops construction there. Views bound earlier already
    // have their listeners, but unbind can't be reached through a binding that never finished
    // constructing.
    view = finder.findRequiredView(source, R.id.ll_my_card, "method 'onClick'");
    myCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_real_name, "method 'onClick'");
    realNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_feedback, "method 'onClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_withdrawal, "method 'onClick'");
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_exchange_apply, "method 'onClick'");
    exchangeApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_exchange, "method 'onClick'");
    myExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last of the nine click sources. Adding another means a new private field, a lookup here
    // and a matching removal in unbind.
    view = finder.findRequiredView(source, R.id.ll_level_audit, "method 'onClick'");
    levelAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mIbMessage = null;
    target.ibShare = null;
    target.mTvAccount = null;
    target.mTvInviteCode = null;
    target.mTvIntegral = null;
    target.mTvLevel = null;
    target.refreshLayout = null;
    target.ivIcon = null;

    // Each listener captured target at construction, so all nine must be removed. Leaving one
    // would keep the fragment reachable from its view.
    messageIconView.setOnClickListener(null);
    messageIconView = null;
    codeView.setOnClickListener(null);
    codeView = null;
    myCardView.setOnClickListener(null);
    myCardView = null;
    realNameView.setOnClickListener(null);
    realNameView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    exchangeApplyView.setOnClickListener(null);
    exchangeApplyView = null;
    myExchangeView.setOnClickListener(null);
    myExchangeView = null;
    levelAuditView.setOnClickListener(null);
    levelAuditView = null;

    // Set last so the null check at the top of unbind catches a repeated call.
    this.target = null;
  }
}
