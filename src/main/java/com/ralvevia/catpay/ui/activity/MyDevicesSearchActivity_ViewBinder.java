/*
 * Hands ButterKnife's bind request for MyDevicesSearchActivity to a new
 * MyDevicesSearchActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyDevicesSearchActivity_ViewBinder implements ViewBinder<MyDevicesSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, MyDevicesSearchActivity target, Object source) {
    return new MyDevicesSearchActivity_ViewBinding<>(target, finder, source);
  }
}
