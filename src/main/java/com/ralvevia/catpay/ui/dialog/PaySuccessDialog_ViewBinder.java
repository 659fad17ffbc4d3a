/*
 * Butter Knife binder for PaySuccessDialog; bind wraps the target in a
 * PaySuccessDialog_ViewBinding and returns it as the Unbinder.
 */
package com.ralvevia.catpay.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class PaySuccessDialog_ViewBinder implements ViewBinder<PaySuccessDialog> {
  @Override
  public Unbinder bind(Finder finder, PaySuccessDialog target, Object source) {
    return new PaySuccessDialog_ViewBinding<>(target, finder, source);
  }
}
