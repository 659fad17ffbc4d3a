/*
 * Lets ButterKnife bind BottomAgreementActivity: bind creates a
 * BottomAgreementActivity_ViewBinding for the target, finder and source, and returns it as the
 * Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BottomAgreementActivity_ViewBinder implements ViewBinder<BottomAgreementActivity> {
  @Override
  public Unbinder bind(Finder finder, BottomAgreementActivity target, Object source) {
    return new BottomAgreementActivity_ViewBinding<>(target, finder, source);
  }
}
