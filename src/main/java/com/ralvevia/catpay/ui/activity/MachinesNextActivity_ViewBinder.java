/*
 * Butter Knife view binder for MachinesNextActivity. bind hands its finder, target and source to
 * createUnbinder, which wraps them in a MachinesNextActivityBinding and returns it as the Unbinder
 * that later releases the bound views.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MachinesNextActivity_ViewBinder implements ViewBinder<MachinesNextActivity> {
  @Override
  public Unbinder bind(Finder finder, MachinesNextActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, MachinesNextActivity target, Object source) {
    return new MachinesNextActivityBinding<>(target, finder, source);
  }
}
