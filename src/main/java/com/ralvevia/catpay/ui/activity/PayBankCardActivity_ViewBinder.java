/*
 * Binds PayBankCardActivity's views by returning a PayBankCardActivityBinding built from the
 * target, finder and source.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayBankCardActivity_ViewBinder implements ViewBinder<com.ralvevia.catpay.ui.activity.PayBankCardActivity> {
  @Override
  public Unbinder bind(Finder finder, com.ralvevia.catpay.ui.activity.PayBankCardActivity target, Object source) {
    return new PayBankCardActivityBinding<>(target, finder, source);
  }
}
