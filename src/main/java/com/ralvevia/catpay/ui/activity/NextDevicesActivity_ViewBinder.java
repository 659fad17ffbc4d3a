/*
 * Connects ButterKnife to NextDevicesActivity by passing the target, finder and source to a new
 * NextDevicesUnbinder and returning it as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NextDevicesActivity_ViewBinder implements ViewBinder<NextDevicesActivity> {
  @Override
  public Unbinder bind(Finder finder, NextDevicesActivity target, Object source) {
    return new NextDevicesUnbinder<>(target, finder, source);
  }
}
