/*
 * Binds a RechargeActivity's title, message button, three bank text views, edtMoney input and
 * confirm view, and directs taps on the message, confirm, back and view_address views to its
 * onViewClicked(View). Views that are both fields and click sources share one lookup, while back
 * and view_address are click-only and kept just for unbind. The constructor must complete before
 * the fields are usable, and unbind can succeed only once.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class RechargeActivityBinding<T extends RechargeActivity> implements Unbinder {
  protected T target;

  /**
   * Four retained click views, matching the four listeners set in the constructor. edtMoney and
   * the bank views are fields only and need no entry here.
   */
  private View viewIbMessage;
  private View viewTvOk;
  private View viewIbBack;
  private View viewViewAddress;

  public RechargeActivityBinding(final T target, Finder finder, Object source) {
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
    target.tvBankType = finder.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'tvBankType'", TextView.class);
    target.tvBankName = finder.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNo = finder.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
    // edtMoney gets no text watcher from this class; it is only assigned to the field.
    target.edtMoney = finder.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewTvOk = view;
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
    // view_address is click-only, so it is looked up as a plain View with no cast because no field
    // of the target holds it.
    view = finder.findRequiredView(source, R.id.view_address, "method 'onViewClicked'");
    viewViewAddress = view;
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

    target.tvTitle = null;
    target.ibMessage = null;
    target.tvBankType = null;
    target.tvBankName = null;
    target.tvBankNo = null;
    target.edtMoney = null;
    target.tvOk = null;

    // Listeners are removed first and the references after, so the captured target is released
    // from every view before this binding forgets those views.
    viewIbMessage.setOnClickListener(null);
    viewIbMessage = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewViewAddress.setOnClickListener(null);
    viewViewAddress = null;

    this.target = null;
  }
}
