/*
 * Links ButterKnife to this activity's bindings. bind passes target, finder and source to a new
 * WaitDevicesActivity_ViewBinding and returns it as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WaitDevicesActivity_ViewBinder implements ViewBinder<WaitDevicesActivity> {
  @Override
  public Unbinder bind(Finder finder, WaitDevicesActivity target, Object source) {
    return new WaitDevicesActivity_ViewBinding<>(target, finder, source);
  }
}
