/*
 * ButterKnife view binder for SupportBankActivity. bind delegates to bindActivity, which returns a
 * new SupportBankActivityBinding for the target.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SupportBankActivity_ViewBinder implements ViewBinder<SupportBankActivity> {
  @Override
  public Unbinder bind(Finder finder, SupportBankActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, SupportBankActivity target, Object source) {
    return new SupportBankActivityBinding<>(target, finder, source);
  }
}
