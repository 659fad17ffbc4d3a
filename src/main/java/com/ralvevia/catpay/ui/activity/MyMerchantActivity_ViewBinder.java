/*
 * Binds a MyMerchantActivity by returning a new MyMerchantActivityBinder built from target, finder
 * and source.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyMerchantActivity_ViewBinder implements ViewBinder<MyMerchantActivity> {
  @Override
  public Unbinder bind(Finder finder, MyMerchantActivity target, Object source) {
    return new MyMerchantActivityBinder<>(target, finder, source);
  }
}
