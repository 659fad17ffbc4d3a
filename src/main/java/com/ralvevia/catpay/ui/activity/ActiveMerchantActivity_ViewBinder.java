/*
 * Butter Knife view binder for ActiveMerchantActivity that delegates all binding to
 * ActiveMerchantActivity_ViewBinder2 and returns it as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActiveMerchantActivity_ViewBinder implements ViewBinder<ActiveMerchantActivity> {
  @Override
  public Unbinder bind(Finder finder, ActiveMerchantActivity target, Object source) {
    return new ActiveMerchantActivity_ViewBinder2<>(target, finder, source);
  }
}
