/*
 * Hands ButterKnife's bind request for MyDevicesActivity to a new MyDevicesActivity_ViewBinding,
 * which is returned as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyDevicesActivity_ViewBinder implements ViewBinder<MyDevicesActivity> {
  @Override
  public Unbinder bind(Finder finder, MyDevicesActivity target, Object source) {
    return new MyDevicesActivity_ViewBinding<>(target, finder, source);
  }
}
