/*
 * Binds the many text views of a BottomAgreementDetailsActivity, together with an icon, a
 * ConstraintLayout, a refresh layout and a message button. Seven views, ib_message, sing_amount,
 * tv_status_cancel, tv_confirm, tv_cancel, tv_ok and back, forward clicks to the single
 * onViewClicked(v). Every one of these except back is also stored on the target. Each clickable
 * view is kept in a private field, which is the only way unbind() reaches back. unbind() must run
 * once after construction; it nulls all target fields, removes the seven listeners and clears the
 * target.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BottomAgreementDetailsActivity_ViewBinding<T extends BottomAgreementDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * One reference per clickable view, in the order the constructor binds them; unbind() clears
   * them in the same order.
   */
  private View viewIbMessage;
  private View viewSingAmount;
  private View viewTvStatusCancel;
  private View viewTvConfirm;
  private View viewTvCancel;
  private View viewTvOk;
  private View viewBack;

  public BottomAgreementDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Every required lookup throws with its quoted description if the id is absent or has the
    // wrong type, so a layout without any one of these ids fails at bind time.
    target.tvTopStatus = finder.findRequiredViewAsType(source, R.id.tv_top_status, "field 'tvTopStatus'", TextView.class);
    // ib_message is both a target field and a click source, so it is found once and then cast, and
    // that one view is reused for both.
    view = finder.findRequiredView(source, R.id.ib_message, "field 'ibMessage' and method 'onViewClicked'");
    target.ibMessage = finder.castView(view, R.id.ib_message, "field 'ibMessage'", ImageButton.class);
    viewIbMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners share this handler, which receives the clicked view and has to
        // branch on it.
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvId = finder.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvUser = finder.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvScore = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.countMoney = finder.findRequiredViewAsType(source, R.id.count_money, "field 'countMoney'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The field totalMsg is filled from the view with id total; the field name and the id differ.
    target.totalMsg = finder.findRequiredViewAsType(source, R.id.total, "field 'totalMsg'", TextView.class);
    target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvArrears = finder.findRequiredViewAsType(source, R.id.tv_arrears, "field 'tvArrears'", TextView.class);
    target.tvCallback = finder.findRequiredViewAsType(source, R.id.tv_callback, "field 'tvCallback'", TextView.class);
    // sing_amount is a TextView that also takes clicks; tv_sing_amount, bound just after it, is a
    // separate, non-clickable view.
    view = finder.findRequiredView(source, R.id.sing_amount, "field 'singAmount' and method 'onViewClicked'");
    target.singAmount = finder.castView(view, R.id.sing_amount, "field 'singAmount'", TextView.class);
    viewSingAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSingAmount = finder.findRequiredViewAsType(source, R.id.tv_sing_amount, "field 'tvSingAmount'", TextView.class);
    target.tvScheme = finder.findRequiredViewAsType(source, R.id.tv_scheme, "field 'tvScheme'", TextView.class);
    target.tvProportion = finder.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tvProportion'", TextView.class);
    // layoutPosition is bound as a ConstraintLayout, so the view with this id must be that class
    // or a subclass of it.
    target.layoutPosition = finder.findRequiredViewAsType(source, R.id.layout_position, "field 'layoutPosition'", ConstraintLayout.class);
    target.tvMoneyMsg = finder.findRequiredViewAsType(source, R.id.tv_money_msg, "field 'tvMoneyMsg'", TextView.class);
    target.tvFirstMoney = finder.findRequiredViewAsType(source, R.id.tv_first_money, "field 'tvFirstMoney'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvNumberMoney = finder.findRequiredViewAsType(source, R.id.tv_number_money, "field 'tvNumberMoney'", TextView.class);
    target.firstMoney = finder.findRequiredViewAsType(source, R.id.first_money, "field 'firstMoney'", TextView.class);
    target.tvStatusMsg = finder.findRequiredViewAsType(source, R.id.tv_status_msg, "field 'tvStatusMsg'", TextView.class);
    // The status-cancel, confirm, cancel and ok views follow the same find, cast and listen steps,
    // each with its own debounced listener.
    view = finder.findRequiredView(source, R.id.tv_status_cancel, "field 'tvStatusCancel' and method 'onViewClicked'");
    target.tvStatusCancel = finder.castView(view, R.id.tv_status_cancel, "field 'tvStatusCancel'", TextView.class);
    viewTvStatusCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewScheme is a target field filled from the id scheme and typed as TextView; it is a
    // separate view from tvScheme.
    target.viewScheme = finder.findRequiredViewAsType(source, R.id.scheme, "field 'viewScheme'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // back is wired only for clicks; the target has no field for it.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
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
    // A second unbind() throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every view field assigned in the constructor is reset to null, so target code that runs
    // after unbind() sees null for each of them.
    target.tvTopStatus = null;
    target.ibMessage = null;
    target.refreshLayout = null;
    target.tvId = null;
    target.tvUser = null;
    target.imgIcon = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvScore = null;
    target.tvCount = null;
    target.countMoney = null;
    target.tvMoney = null;
    target.totalMsg = null;
    target.tvTotalMoney = null;
    target.tvArrears = null;
    target.tvCallback = null;
    target.singAmount = null;
    target.tvSingAmount = null;
    target.tvScheme = null;
    target.tvProportion = null;
    target.layoutPosition = null;
    target.tvMoneyMsg = null;
    target.tvFirstMoney = null;
    target.tvStatus = null;
    target.tvNumberMoney = null;
    target.firstMoney = null;
    target.tvStatusMsg = null;
    target.tvStatusCancel = null;
    target.tvConfirm = null;
    target.tvCancel = null;
    target.tvOk = null;
    target.viewScheme = null;
    target.tvTitle = null;

    // Each listener is removed before its reference is dropped, so no view keeps the listener, and
    // through it the target, alive.
    viewIbMessage.setOnClickListener(null);
    viewIbMessage = null;
    viewSingAmount.setOnClickListener(null);
    viewSingAmount = null;
    viewTvStatusCancel.setOnClickListener(null);
    viewTvStatusCancel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    // With the target cleared, the null check at the top of unbind() rejects any further call.
    this.target = null;
  }
}
