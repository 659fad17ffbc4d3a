/*
 * Binds the financial screen to its activity. Twenty views become activity fields, and thirteen
 * controls get debouncing listeners that all call onViewClicked with the tapped view. Seven
 * controls are both fields and click targets, among them the top and bottom layouts and their
 * click areas. The other six, such as back, recharge, withdrawal and the wallet area, exist only
 * as private references here. The activity therefore relies solely on the view passed to
 * onViewClicked to tell the thirteen sources apart, and unbind, allowed once, clears the fields,
 * detaches every listener and drops the activity.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FinancialActivityBinding<T extends FinancialActivity> implements Unbinder {
  protected T target;

  /**
   * One saved reference per listener; six of these views have no activity field, so this binding
   * is the only place that can detach their listeners.
   */
  private View viewIbMessage;
  private View viewTvReturnAmount;
  private View viewLayoutTop;
  private View viewLayoutBottom;
  private View viewClickTop;
  private View viewClickBottom;
  private View viewImgTitleIcon;
  private View viewIbBack;
  private View viewTvRecharge;
  private View viewTvWithdrawal;
  private View viewViewRechargeBottom;
  private View viewViewActivateBottom;
  private View viewClickWallet;

  public FinancialActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Lookups run in a fixed order and a missing id throws at once, so the activity is left partly
    // bound if the layout lacks a later view.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.ib_message, "field 'ibMessage' and method 'onViewClicked'");
    target.ibMessage = finder.castView(view, R.id.ib_message, "field 'ibMessage'", ImageButton.class);
    viewIbMessage = view;
    // Every click on this screen goes through a debouncing listener, which drops taps that arrive
    // before the main thread runs the re-enable step it posts after each accepted tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotalAmount = finder.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    // The return-amount text is both a displayed value and a click target; its single lookup is
    // cast to TextView for the field and reused for the listener.
    view = finder.findRequiredView(source, R.id.tv_return_amount, "field 'tvReturnAmount' and method 'onViewClicked'");
    target.tvReturnAmount = finder.castView(view, R.id.tv_return_amount, "field 'tvReturnAmount'", TextView.class);
    viewTvReturnAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The top and bottom groups each bind total, count, wait, already and not texts; every one of
    // these ids must exist in the layout, or binding throws when this constructor runs.
    target.tvTopTotal = finder.findRequiredViewAsType(source, R.id.tv_top_total, "field 'tvTopTotal'", TextView.class);
    target.tvTopCount = finder.findRequiredViewAsType(source, R.id.tv_top_count, "field 'tvTopCount'", TextView.class);
    target.tvTopWait = finder.findRequiredViewAsType(source, R.id.tv_top_wait, "field 'tvTopWait'", TextView.class);
    target.tvTopAlready = finder.findRequiredViewAsType(source, R.id.tv_top_already, "field 'tvTopAlready'", TextView.class);
    target.tvTopNot = finder.findRequiredViewAsType(source, R.id.tv_top_not, "field 'tvTopNot'", TextView.class);
    target.tvBottomTotal = finder.findRequiredViewAsType(source, R.id.tv_bottom_total, "field 'tvBottomTotal'", TextView.class);
    target.tvBottomCount = finder.findRequiredViewAsType(source, R.id.tv_bottom_count, "field 'tvBottomCount'", TextView.class);
    target.tvBottomWait = finder.findRequiredViewAsType(source, R.id.tv_bottom_wait, "field 'tvBottomWait'", TextView.class);
    target.tvBottomAlready = finder.findRequiredViewAsType(source, R.id.tv_bottom_already, "field 'tvBottomAlready'", TextView.class);
    target.tvBottomNot = finder.findRequiredViewAsType(source, R.id.tv_bottom_not, "field 'tvBottomNot'", TextView.class);
    // layoutTop and layoutBottom must be LinearLayouts, while clickTop and clickBottom below must
    // be ConstraintLayouts; castView throws if the layout uses another class under these ids.
    view = finder.findRequiredView(source, R.id.layout_top, "field 'layoutTop' and method 'onViewClicked'");
    target.layoutTop = finder.castView(view, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    viewLayoutTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom' and method 'onViewClicked'");
    target.layoutBottom = finder.castView(view, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    viewLayoutBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.click_top, "field 'clickTop' and method 'onViewClicked'");
    target.clickTop = finder.castView(view, R.id.click_top, "field 'clickTop'", ConstraintLayout.class);
    viewClickTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.click_bottom, "field 'clickBottom' and method 'onViewClicked'");
    target.clickBottom = finder.castView(view, R.id.click_bottom, "field 'clickBottom'", ConstraintLayout.class);
    viewClickBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // refresh_layout must be a SmartRefreshLayout, or castView fails here after the earlier fields
    // are already set.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The title icon is kept on the activity as an ImageView and also routes its taps to
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.img_title_icon, "field 'imgTitleIcon' and method 'onViewClicked'");
    target.imgTitleIcon = finder.castView(view, R.id.img_title_icon, "field 'imgTitleIcon'", ImageView.class);
    viewImgTitleIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, the six controls are found without a type, since the activity keeps no field
    // for them and only their taps matter.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    viewTvRecharge = view;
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
    // The two bottom views and the wallet area are plain View lookups, so any view class under
    // these ids is accepted.
    view = finder.findRequiredView(source, R.id.view_recharge_bottom, "method 'onViewClicked'");
    viewViewRechargeBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.view_activate_bottom, "method 'onViewClicked'");
    viewViewActivateBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.click_wallet, "method 'onViewClicked'");
    viewClickWallet = view;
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
    // Without this check, a second call would hit a NullPointerException on the cleared target;
    // failing here gives a clear message instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The twenty activity fields are nulled, so the activity no longer holds references to these
    // views after unbind.
    target.tvTitle = null;
    target.ibMessage = null;
    target.tvTotalAmount = null;
    target.tvReturnAmount = null;
    target.tvTopTotal = null;
    target.tvTopCount = null;
    target.tvTopWait = null;
    target.tvTopAlready = null;
    target.tvTopNot = null;
    target.tvBottomTotal = null;
    target.tvBottomCount = null;
    target.tvBottomWait = null;
    target.tvBottomAlready = null;
    target.tvBottomNot = null;
    target.layoutTop = null;
    target.layoutBottom = null;
    target.clickTop = null;
    target.clickBottom = null;
    target.refreshLayout = null;
    target.imgTitleIcon = null;

    // Every listener captured the activity as target, so each of the thirteen must be detached, or
    // the views would keep the activity reachable.
    viewIbMessage.setOnClickListener(null);
    viewIbMessage = null;
    viewTvReturnAmount.setOnClickListener(null);
    viewTvReturnAmount = null;
    viewLayoutTop.setOnClickListener(null);
    viewLayoutTop = null;
    viewLayoutBottom.setOnClickListener(null);
    viewLayoutBottom = null;
    viewClickTop.setOnClickListener(null);
    viewClickTop = null;
    viewClickBottom.setOnClickListener(null);
    viewClickBottom = null;
    viewImgTitleIcon.setOnClickListener(null);
    viewImgTitleIcon = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewTvRecharge.setOnClickListener(null);
    viewTvRecharge = null;
    viewTvWithdrawal.setOnClickListener(null);
    viewTvWithdrawal = null;
    viewViewRechargeBottom.setOnClickListener(null);
    viewViewRechargeBottom = null;
    viewViewActivateBottom.setOnClickListener(null);
    viewViewActivateBottom = null;
    viewClickWallet.setOnClickListener(null);
    viewClickWallet = null;

    // Cleared last so the earlier steps could still reach the activity through the local copy, and
    // so any later unbind is rejected.
    this.target = null;
  }
}
