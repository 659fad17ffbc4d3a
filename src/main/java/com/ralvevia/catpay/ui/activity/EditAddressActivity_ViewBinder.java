/*
 * Butter Knife binder for EditAddressActivity: bind passes the target, finder and source to
 * EditAddressActivityBinding and returns that binding as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class EditAddressActivity_ViewBinder
    implements ViewBinder<EditAddressActivity> {
  @Override
  public Unbinder bind(Finder finder, EditAddressActivity target, Object source) {
    return new com.ralvevia.catpay.ui.activity.EditAddressActivityBinding<>(target, finder, source);
  }
}
