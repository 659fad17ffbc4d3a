/*
 * Binds the views of BottomAgreementSelectActivity by returning a new
 * BottomAgreementSelectActivity_ViewBinding for the given target, finder and source.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BottomAgreementSelectActivity_ViewBinder implements ViewBinder<BottomAgreementSelectActivity> {
  @Override
  public Unbinder bind(Finder finder, BottomAgreementSelectActivity target, Object source) {
    return new BottomAgreementSelectActivity_ViewBinding<>(target, finder, source);
  }
}
