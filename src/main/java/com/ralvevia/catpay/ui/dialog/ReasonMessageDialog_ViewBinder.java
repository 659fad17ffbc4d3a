/*
 * ButterKnife entry point for ReasonMessageDialog: bind returns a ReasonMessageDialogUnbinder
 * built for the given target, finder and source, and that Unbinder later undoes the binding.
 */
package com.ralvevia.catpay.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReasonMessageDialog_ViewBinder implements ViewBinder<ReasonMessageDialog> {
  @Override
  public Unbinder bind(Finder finder, ReasonMessageDialog target, Object source) {
    return new ReasonMessageDialogUnbinder<>(target, finder, source);
  }
}
