/*
 * ButterKnife view binder for SignedAgreementActivity. Both bind paths create a
 * SignedAgreementActivityBinding for the target, and that binding is returned as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignedAgreementActivity_ViewBinder implements ViewBinder<SignedAgreementActivity> {
  @Override
  public Unbinder bind(Finder finder, SignedAgreementActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, SignedAgreementActivity target, Object source) {
    return new SignedAgreementActivityBinding<>(target, finder, source);
  }
}
