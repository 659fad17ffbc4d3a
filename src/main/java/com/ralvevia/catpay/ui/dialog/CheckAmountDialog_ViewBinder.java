/*
 * ButterKnife entry point for CheckAmountDialog: bind does all view lookups and click wiring by
 * constructing a CheckAmountUnbinder, which it returns.
 */
package com.ralvevia.catpay.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckAmountDialog_ViewBinder implements ViewBinder<CheckAmountDialog> {
  @Override
  public Unbinder bind(Finder finder, CheckAmountDialog target, Object source) {
    return new CheckAmountUnbinder<>(target, finder, source);
  }
}
