/*
 * Returns a new AgreementUserBinder built from the given target, finder and source, which the
 * caller keeps as the Unbinder for AgreementUserActivity.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgreementUserActivity_ViewBinder implements ViewBinder<AgreementUserActivity> {
  @Override
  public Unbinder bind(Finder finder, AgreementUserActivity target, Object source) {
    return new AgreementUserBinder<>(target, finder, source);
  }
}
