package com.ralvevia.catpay.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binding is done in the IntegralDialogUnbinder constructor, including the text watcher on the
 * count field.
 */
public final class IntegralDialog_ViewBinder implements ViewBinder<IntegralDialog> {
  @Override
  public Unbinder bind(Finder finder, IntegralDialog target, Object source) {
    return new IntegralDialogUnbinder<>(target, finder, source);
  }
}
