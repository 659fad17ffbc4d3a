/*
 * Binds an UpdatePwdActivity's title, its three password EditTexts (old, new, confirm) and its OK
 * button, and sends clicks on OK and back to onClick with the clicked view. unbind clears those
 * five fields, detaches both listeners and drops the target.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class UpdatePwdActivityBinder<T extends UpdatePwdActivity> implements Unbinder {
  protected T target;

  private View viewIbBack;

  private View viewBtnOk;

  public UpdatePwdActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEdtOldPwd = finder.findRequiredViewAsType(source, R.id.edt_old_pwd, "field 'mEdtOldPwd'", EditText.class);
    target.mEdtNewPwd = finder.findRequiredViewAsType(source, R.id.edt_new_pwd, "field 'mEdtNewPwd'", EditText.class);
    target.mEdtSurePwd = finder.findRequiredViewAsType(source, R.id.edt_sure_pwd, "field 'mEdtSurePwd'", EditText.class);
    View view;
    // btn_ok is looked up once for both the btnOK field and its listener; castView requires a
    // TextView, so any TextView subclass, such as a Button, passes.
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOK' and method 'onClick'");
    target.btnOK = finder.castView(view, R.id.btn_ok, "field 'btnOK'", TextView.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Back has no field on the target; viewIbBack is kept only so unbind can clear its listener.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    viewIbBack = view;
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
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTvTitle = null;
    target.mEdtOldPwd = null;
    target.mEdtNewPwd = null;
    target.mEdtSurePwd = null;
    target.btnOK = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;

    this.target = null;
  }
}
