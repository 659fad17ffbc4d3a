/*
 * ButterKnife binder that creates a WithdrawTypePopup_ViewBinding for the popup; the returned
 * Unbinder releases those bindings.
 */
package com.ralvevia.catpay.ui.popupwindow;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawTypePopup_ViewBinder implements ViewBinder<WithdrawTypePopup> {
  @Override
  public Unbinder bind(Finder finder, WithdrawTypePopup target, Object source) {
    return new WithdrawTypePopup_ViewBinding<>(target, finder, source);
  }
}
