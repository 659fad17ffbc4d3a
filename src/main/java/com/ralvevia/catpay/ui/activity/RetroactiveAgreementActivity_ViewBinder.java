/*
 * Binds views for RetroactiveAgreementActivity by returning a new RetroactiveAgreementBinder,
 * built from target, finder and source, as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RetroactiveAgreementActivity_ViewBinder implements ViewBinder<RetroactiveAgreementActivity> {
  @Override
  public Unbinder bind(Finder finder, RetroactiveAgreementActivity target, Object source) {
    return new RetroactiveAgreementBinder<>(target, finder, source);
  }
}
