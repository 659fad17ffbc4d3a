/*
 * Connects SmsCodeDialog to its layout. The constructor stores the code input, the countdown text
 * and the phone text in the dialog's fields. It sends debounced clicks from the countdown text,
 * btn_ok and btn_cancel to the single onViewClicked(View), which must tell them apart by the view
 * passed in. unbind reverses this once: it clears the dialog's fields first, then removes each
 * listener.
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

public class SmsCodeDialog_ViewBinding<T extends SmsCodeDialog> implements Unbinder {
  protected T target;

  private View viewTvGetYzm;
  private View viewBtnOk;
  private View viewBtnCancel;

  public SmsCodeDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.edtYzm = finder.findRequiredViewAsType(source, R.id.edt_yzm, "field 'edtYzm'", EditText.class);
    // tv_get_yzm is both a field and a click source, so it is looked up once and then cast to
    // TextViewCountDownView. The cast step throws if the layout holds another view type under that
    // id.
    view = finder.findRequiredView(source, R.id.tv_get_yzm, "field 'tvGetYzm' and method 'onViewClicked'");
    target.tvGetYzm = finder.castView(view, R.id.tv_get_yzm, "field 'tvGetYzm'", TextViewCountDownView.class);
    viewTvGetYzm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    viewBtnCancel = view;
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
    // Guards against a second call, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtYzm = null;
    target.tvGetYzm = null;
    target.tvPhone = null;

    viewTvGetYzm.setOnClickListener(null);
    viewTvGetYzm = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;

    this.target = null;
  }
}
