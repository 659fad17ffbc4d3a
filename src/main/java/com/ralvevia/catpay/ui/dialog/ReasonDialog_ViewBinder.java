/*
 * ButterKnife entry point for ReasonDialog: bind returns a ReasonDialogUnbinder built for the
 * given target, finder and source, and that Unbinder is what undoes the binding.
 */
package com.ralvevia.catpay.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReasonDialog_ViewBinder implements ViewBinder<ReasonDialog> {
  @Override
  public Unbinder bind(Finder finder, ReasonDialog target, Object source) {
    return new ReasonDialogUnbinder<>(target, finder, source);
  }
}
