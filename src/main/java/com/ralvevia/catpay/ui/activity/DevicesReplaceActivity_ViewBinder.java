/*
 * Butter Knife ViewBinder hook: bind builds a DevicesReplaceActivity_ViewBinding from the target,
 * finder and source, and returns it as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DevicesReplaceActivity_ViewBinder implements ViewBinder<DevicesReplaceActivity> {
  @Override
  public Unbinder bind(Finder finder, DevicesReplaceActivity target, Object source) {
    return new DevicesReplaceActivity_ViewBinding<>(target, finder, source);
  }
}
