/*
 * ButterKnife binder that creates a BottomAgreementMenuPopup_ViewBinding for the popup; the
 * returned Unbinder releases those bindings.
 */
package com.ralvevia.catpay.ui.popupwindow;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BottomAgreementMenuPopup_ViewBinder implements ViewBinder<BottomAgreementMenuPopup> {
  @Override
  public Unbinder bind(Finder finder, BottomAgreementMenuPopup target, Object source) {
    return new BottomAgreementMenuPopup_ViewBinding<>(target, finder, source);
  }
}
