package com.ralvevia.catpay.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class SmsCodeDialog_ViewBinder implements ViewBinder<SmsCodeDialog> {
  @Override
  public Unbinder bind(Finder finder, SmsCodeDialog target, Object source) {
    // Returns a binding that fills the target's annotated views and clicks from the source.
    return new SmsCodeDialog_ViewBinding<>(target, finder, source);
  }
}
