/*
 * Butter Knife view binder for MachinesInfoActivity. bind hands its finder, target and source to
 * createUnbinder, which wraps them in a MachinesInfoActivityBinding and returns it as the Unbinder
 * that later releases the bound views.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MachinesInfoActivity_ViewBinder implements ViewBinder<MachinesInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, MachinesInfoActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, MachinesInfoActivity target, Object source) {
    return new MachinesInfoActivityBinding<>(target, finder, source);
  }
}
