/*
 * Butter Knife binder for MachinesNextDetailsActivity. bind casts the target and passes it to
 * createUnbinder, which builds a MachinesNextDetailsActivity_ViewBinder2 to do the binding and
 * unbinding.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MachinesNextDetailsActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (MachinesNextDetailsActivity) target, source);
  }

  public Unbinder createUnbinder(final Finder finder, final MachinesNextDetailsActivity target,
      Object source) {
    return new MachinesNextDetailsActivity_ViewBinder2<>(target, finder, source);
  }
}
