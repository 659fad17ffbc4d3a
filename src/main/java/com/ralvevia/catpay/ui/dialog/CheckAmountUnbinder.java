/*
 * Binds CheckAmountDialog's text views and buttons, and later undoes that binding. The constructor
 * writes each TextView field on the dialog and routes both buttons to onViewClicked. unbind
 * reverses all of it and may run only once.
 */
package com.ralvevia.catpay.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class CheckAmountUnbinder<T extends CheckAmountDialog> implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as already released.
   */
  protected T target;

  private View viewBtnCancel;

  private View viewBtnOk;

  public CheckAmountUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView, so the layout must contain all five ids.
    target.tvMsg = finder.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvDrawAmount = finder.findRequiredViewAsType(source, R.id.tv_draw_amount, "field 'tvDrawAmount'", TextView.class);
    target.tvSingleFee = finder.findRequiredViewAsType(source, R.id.tv_single_fee, "field 'tvSingleFee'", TextView.class);
    target.tvTaxFee = finder.findRequiredViewAsType(source, R.id.tv_tax_fee, "field 'tvTaxFee'", TextView.class);
    target.tvPaymentAmount = finder.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
    viewBtnCancel = finder.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled, so a quick double tap does not run onViewClicked twice.
    viewBtnCancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    viewBtnOk = finder.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMsg = null;
    target.tvDrawAmount = null;
    target.tvSingleFee = null;
    target.tvTaxFee = null;
    target.tvPaymentAmount = null;

    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;

    this.target = null;
  }
}
