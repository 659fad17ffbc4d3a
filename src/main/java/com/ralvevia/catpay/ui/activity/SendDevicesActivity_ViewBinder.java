/*
 * Binds a SendDevicesActivity by returning a SendDevicesUnbinder built from the target, the finder
 * and the source.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SendDevicesActivity_ViewBinder implements ViewBinder<SendDevicesActivity> {
  @Override
  public Unbinder bind(Finder finder, SendDevicesActivity target, Object source) {
    return new SendDevicesUnbinder<>(target, finder, source);
  }
}
