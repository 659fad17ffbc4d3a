/*
 * ButterKnife binder that creates a WalletTypePopup_ViewBinding for the popup; the returned
 * Unbinder releases those bindings.
 */
package com.ralvevia.catpay.ui.popupwindow;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WalletTypePopup_ViewBinder implements ViewBinder<WalletTypePopup> {
  @Override
  public Unbinder bind(Finder finder, WalletTypePopup target, Object source) {
    return new WalletTypePopup_ViewBinding<>(target, finder, source);
  }
}
