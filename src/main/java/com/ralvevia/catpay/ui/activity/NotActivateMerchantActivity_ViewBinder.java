/*
 * Binds a NotActivateMerchantActivity by returning a new NotActivateMerchantActivityBinder built
 * from target, finder and source.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NotActivateMerchantActivity_ViewBinder implements ViewBinder<NotActivateMerchantActivity> {
  @Override
  public Unbinder bind(Finder finder, NotActivateMerchantActivity target, Object source) {
    return new NotActivateMerchantActivityBinder<>(target, finder, source);
  }
}
