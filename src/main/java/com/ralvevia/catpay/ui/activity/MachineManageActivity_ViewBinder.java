/*
 * Butter Knife view binder for MachineManageActivity. bind hands its finder, target and source to
 * createUnbinder, which wraps them in a MachineManageActivityBinding and returns it as the
 * Unbinder that later releases the bound views.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MachineManageActivity_ViewBinder implements ViewBinder<MachineManageActivity> {
  @Override
  public Unbinder bind(Finder finder, MachineManageActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, MachineManageActivity target, Object source) {
    return new MachineManageActivityBinding<>(target, finder, source);
  }
}
