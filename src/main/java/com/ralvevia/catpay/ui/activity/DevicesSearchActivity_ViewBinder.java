/*
 * Butter Knife view binder for DevicesSearchActivity. bind delegates to createBinding, which
 * returns a new DevicesSearchActivityBinding built from the target, finder and source as the
 * Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DevicesSearchActivity_ViewBinder
    implements ViewBinder<DevicesSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, DevicesSearchActivity target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, DevicesSearchActivity target, Object source) {
    return new DevicesSearchActivityBinding<>(target, finder, source);
  }
}
