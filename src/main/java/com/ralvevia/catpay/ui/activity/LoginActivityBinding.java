/*
 * Wires a LoginActivity's account and password inputs and its login button into its fields, and
 * routes clicks on the login, forgotten-password, register and close views to a single onClick,
 * which must branch on the clicked view. The debouncing guard is shared by these listeners, so a
 * tap on one of these views also swallows a tap on another that lands before the posted reset.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class LoginActivityBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View viewBtnLogin;

  private View viewTvForgetPwd;

  private View viewTvRegister;

  private View viewBtnClose;

  public LoginActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.edtAccount = finder.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    target.edtPwd = finder.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    // The login button is fetched once as a View, then cast to Button by castView, which fails if
    // the layout holds another type there, and the same view is reused for the listener.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_pwd, "method 'onClick'");
    viewTvForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    viewBtnClose = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtAccount = null;
    target.edtPwd = null;
    target.btnLogin = null;

    // Four listeners, each capturing target, are detached one by one; skipping any of them would
    // keep the activity reachable from that view.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvForgetPwd.setOnClickListener(null);
    viewTvForgetPwd = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;

    // After this, a second unbind throws instead of clearing again.
    this.target = null;
  }
}
