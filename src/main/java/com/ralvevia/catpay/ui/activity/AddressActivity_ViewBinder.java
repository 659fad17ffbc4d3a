/*
 * Butter Knife ViewBinder for AddressActivity; bind only returns a new AddressActivityBinder built
 * from the target, finder and source.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressActivity_ViewBinder implements ViewBinder<AddressActivity> {
  @Override
  public Unbinder bind(Finder finder, AddressActivity target, Object source) {
    return new AddressActivityBinder<>(target, finder, source);
  }
}
