/*
 * Butter Knife binder for MachinesReceiptDetailsActivity. bind casts the target and passes it to
 * createUnbinder, which returns a MachinesReceiptDetailsActivity_ViewBinder2 that binds the views
 * and click handlers.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MachinesReceiptDetailsActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (MachinesReceiptDetailsActivity) target, source);
  }

  public Unbinder createUnbinder(final Finder finder, final MachinesReceiptDetailsActivity target,
      Object source) {
    return new MachinesReceiptDetailsActivity_ViewBinder2<>(target, finder, source);
  }
}
