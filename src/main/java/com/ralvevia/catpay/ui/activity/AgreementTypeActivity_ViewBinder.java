/*
 * Returns a new AgreementTypeBinder built from the given target, finder and source, which the
 * caller keeps as the Unbinder for AgreementTypeActivity.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgreementTypeActivity_ViewBinder implements ViewBinder<AgreementTypeActivity> {
  @Override
  public Unbinder bind(Finder finder, AgreementTypeActivity target, Object source) {
    return new AgreementTypeBinder<>(target, finder, source);
  }
}
