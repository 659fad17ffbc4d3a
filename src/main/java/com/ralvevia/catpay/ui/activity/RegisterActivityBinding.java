/*
 * Connects a RegisterActivity to its form. The constructor stores the account, password,
 * invitation-code and code fields, the checkbox and the protocol text in the activity. It sends
 * clicks on the get-code view, the register button and the close button to a single onClick.
 * unbind clears those fields and detaches the three listeners, and it may run only once.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class RegisterActivityBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * Handles that unbind needs to remove listeners; btn_close has no activity field, so
   * btnCloseView is its only reference.
   */
  private View tvGetYzmView;

  private View btnRegisterView;

  private View btnCloseView;

  public RegisterActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mEdtAccount = finder.findRequiredViewAsType(source, R.id.edt_account, "field 'mEdtAccount'", EditText.class);
    target.mEdtPwd = finder.findRequiredViewAsType(source, R.id.edt_pwd, "field 'mEdtPwd'", EditText.class);
    target.mEdtInviteCode = finder.findRequiredViewAsType(source, R.id.edt_invitation_code, "field 'mEdtInviteCode'", EditText.class);
    target.mEdtYzm = finder.findRequiredViewAsType(source, R.id.edt_yzm, "field 'mEdtYzm'", EditText.class);
    // The untyped view is kept for the listener, while castView checks that it is a TextView; a
    // missing id or wrong type throws with the quoted description.
    view = finder.findRequiredView(source, R.id.tv_get_yzm, "field 'mTvGetYzm' and method 'onClick'");
    target.mTvGetYzm = finder.castView(view, R.id.tv_get_yzm, "field 'mTvGetYzm'", TextView.class);
    tvGetYzmView = view;
    // Debouncing drops rapid repeat taps, so a double tap on the get-code view reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.checkBox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", AppCompatCheckBox.class);
    target.mTvProtocol = finder.findRequiredViewAsType(source, R.id.protocol, "field 'mTvProtocol'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The close view shares onClick with the other two views, so onClick must branch on the view
    // id.
    view = finder.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second one fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtAccount = null;
    target.mEdtPwd = null;
    target.mEdtInviteCode = null;
    target.mEdtYzm = null;
    target.mTvGetYzm = null;
    target.checkBox = null;
    target.mTvProtocol = null;
    target.btnRegister = null;

    // Each listener captured the activity; removing them lets the views stop referencing it.
    tvGetYzmView.setOnClickListener(null);
    tvGetYzmView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;

    this.target = null;
  }
}
