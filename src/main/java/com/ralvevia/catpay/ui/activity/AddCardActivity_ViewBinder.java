/*
 * Butter Knife view binder that passes AddCardActivity, the finder and the source to
 * AddCardActivityBinding and returns it as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddCardActivity_ViewBinder implements ViewBinder<AddCardActivity> {
  @Override
  public Unbinder bind(Finder finder, AddCardActivity target, Object source) {
    return new AddCardActivityBinding<>(target, finder, source);
  }
}
