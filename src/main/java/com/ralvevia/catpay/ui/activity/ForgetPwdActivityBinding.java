/*
 * Binds the ForgetPwdActivity form: a title, four EditText inputs and two clickable TextViews
 * become activity fields, and clicks on those two views and on back all go to onClick(View). All
 * lookups happen once in the constructor and throw IllegalStateException on a missing or mistyped
 * view. unbind nulls the fields, detaches the three listeners through this binding's own
 * references, and throws if called again.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class ForgetPwdActivityBinding<T extends ForgetPwdActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_get_yzm view, which target.mTvGetYzm also points to until unbind clears that
   * field.
   */
  private View getCodeView;

  private View okView;

  private View backView;

  public ForgetPwdActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEdtAccount = finder.findRequiredViewAsType(source, R.id.edt_account, "field 'mEdtAccount'", EditText.class);
    target.mEdtNewPwd = finder.findRequiredViewAsType(source, R.id.edt_new_pwd, "field 'mEdtNewPwd'", EditText.class);
    target.mEdtSurePwd = finder.findRequiredViewAsType(source, R.id.edt_sure_pwd, "field 'mEdtSurePwd'", EditText.class);
    target.mEdtYzm = finder.findRequiredViewAsType(source, R.id.edt_yzm, "field 'mEdtYzm'", EditText.class);
    View view;
    // Found once with findRequiredView, so the same instance serves both the field cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.tv_get_yzm, "field 'mTvGetYzm' and method 'onClick'");
    target.mTvGetYzm = finder.castView(view, R.id.tv_get_yzm, "field 'mTvGetYzm'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOK' and method 'onClick'");
    target.btnOK = finder.castView(view, R.id.btn_ok, "field 'btnOK'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back view gets a listener but no activity field.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    backView = view;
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

    target.mTvTitle = null;
    target.mEdtAccount = null;
    target.mEdtNewPwd = null;
    target.mEdtSurePwd = null;
    target.mEdtYzm = null;
    target.mTvGetYzm = null;
    target.btnOK = null;

    // Detaching here is why each clickable view is kept, since target.mTvGetYzm and target.btnOK
    // are null by now.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    okView.setOnClickListener(null);
    okView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
