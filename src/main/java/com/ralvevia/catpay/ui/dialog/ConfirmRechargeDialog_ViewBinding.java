/*
 * Binds the recharge confirmation dialog's total text, amount and code inputs, phone text,
 * code-request countdown view, OK text and confirm label onto the target. Three controls call
 * onViewClicked(View) with the tapped view: the code request, OK and the close image. The close
 * image has no field. unbind nulls all seven fields, detaches the three listeners and clears the
 * target. A second call throws IllegalStateException.
 */
package com.ralvevia.catpay.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.widget.TextViewCountDownView;

public class ConfirmRechargeDialog_ViewBinding<T extends ConfirmRechargeDialog> implements Unbinder {
  protected T target;

  /**
   * These copies let unbind detach listeners after the target's fields are gone. viewImgClose is
   * the close image's only reference.
   */
  private View viewTvGetYzm;
  private View viewTvOk;
  private View viewImgClose;

  public ConfirmRechargeDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.edtPayMoney = finder.findRequiredViewAsType(source, R.id.edt_pay_money, "field 'edtPayMoney'", EditText.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edtCode = finder.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_get_yzm, "field 'tvGetYzm' and method 'onViewClicked'");
    // The cast is to the project's TextViewCountDownView, so the layout must declare that type at
    // tv_get_yzm or castView fails with the quoted description.
    target.tvGetYzm = finder.castView(view, R.id.tv_get_yzm, "field 'tvGetYzm'", TextViewCountDownView.class);
    viewTvGetYzm = view;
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
    // confirm is bound as a field only and gets no listener here, so its taps are not routed
    // through this binding.
    target.confirm = finder.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    viewImgClose = view;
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

    target.tvTotalMoney = null;
    target.edtPayMoney = null;
    target.tvPhone = null;
    target.edtCode = null;
    target.tvGetYzm = null;
    target.tvOk = null;
    target.confirm = null;

    // Listeners are cleared after the fields so each clickable view stops referring to the dialog.
    viewTvGetYzm.setOnClickListener(null);
    viewTvGetYzm = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;

    this.target = null;
  }
}
