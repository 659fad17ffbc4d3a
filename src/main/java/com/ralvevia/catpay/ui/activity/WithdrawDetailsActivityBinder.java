/*
 * Binds a WithdrawDetailsActivity's title, message button, bank name and number, money views, OK
 * button and money EditText, and wires up two kinds of callbacks. Clicks on ib_message, tv_ok,
 * ib_back and view_address reach onViewClicked with the clicked view, and each text change in
 * edt_money reaches the activity's afterTextChanged. unbind undoes both kinds of registration
 * through the binder's private fields before clearing target.
 */
package com.ralvevia.catpay.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class WithdrawDetailsActivityBinder<T extends WithdrawDetailsActivity> implements Unbinder {
  protected T target;

  private View viewIbMessage;

  private View viewTvOk;

  /**
   * The same watcher instance must be kept, because removeTextChangedListener removes only the
   * object passed to it.
   */
  private TextWatcher edtMoneyTextWatcher;

  private View viewEdtMoney;

  private View viewIbBack;

  private View viewAddress;

  public WithdrawDetailsActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.ib_message, "field 'ibMessage' and method 'onViewClicked'");
    target.ibMessage = finder.castView(view, R.id.ib_message, "field 'ibMessage'", ImageButton.class);
    viewIbMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBankName = finder.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNo = finder.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // edt_money is cast to EditText for the field, while the watcher is attached through a
    // TextView cast, since addTextChangedListener is declared on TextView.
    view = finder.findRequiredView(source, R.id.edt_money, "field 'edtMoney' and method 'afterTextChanged'");
    target.edtMoney = finder.castView(view, R.id.edt_money, "field 'edtMoney'", EditText.class);
    viewEdtMoney = view;
    // Only onTextChanged does work: it passes the changed text to the activity's afterTextChanged,
    // so the activity receives the new text on every change; the before and after callbacks stay
    // empty.
    edtMoneyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // castParam converts the CharSequence to Editable and fails with an exception naming
        // onTextChanged and afterTextChanged if the text is not an Editable.
        target.afterTextChanged(finder.<Editable>castParam(s, "onTextChanged", 0, "afterTextChanged", 0));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(edtMoneyTextWatcher);
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // view_address has no field on the target and no type check; only its click is bound.
    view = finder.findRequiredView(source, R.id.view_address, "method 'onViewClicked'");
    viewAddress = view;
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
    target.tvBankName = null;
    target.tvBankNo = null;
    target.tvMoney = null;
    target.tvOk = null;
    target.edtMoney = null;

    viewIbMessage.setOnClickListener(null);
    viewIbMessage = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    ((TextView) viewEdtMoney).removeTextChangedListener(edtMoneyTextWatcher);
    // The watcher is nulled only after it has been removed from viewEdtMoney, because the removal
    // needs this same instance.
    edtMoneyTextWatcher = null;
    viewEdtMoney = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;

    this.target = null;
  }
}
