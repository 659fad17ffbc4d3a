/*
 * Butter Knife binder for MachinesReceiptActivity. bind casts the target and passes it to
 * createUnbinder, which returns a MachinesReceiptActivity_ViewBinder2 that does the binding.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MachinesReceiptActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (MachinesReceiptActivity) target, source);
  }

  public Unbinder createUnbinder(final Finder finder, final MachinesReceiptActivity target,
      Object source) {
    return new MachinesReceiptActivity_ViewBinder2<>(target, finder, source);
  }
}
