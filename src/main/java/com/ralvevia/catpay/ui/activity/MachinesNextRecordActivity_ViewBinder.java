/*
 * Butter Knife binder for MachinesNextRecordActivity. bind casts the target and passes it to
 * createUnbinder, which returns a MachinesNextRecordActivity_ViewBinder2 that does the binding.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MachinesNextRecordActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (MachinesNextRecordActivity) target, source);
  }

  public Unbinder createUnbinder(final Finder finder, final MachinesNextRecordActivity target,
      Object source) {
    return new MachinesNextRecordActivity_ViewBinder2<>(target, finder, source);
  }
}
