package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife entry point that hands binding to the generated
 * SuperiorMerchantActivityBinding.
 */
public final class SuperiorMerchantActivity_ViewBinder implements ViewBinder<SuperiorMerchantActivity> {
  @Override
  public Unbinder bind(Finder finder, SuperiorMerchantActivity target, Object source) {
    return new SuperiorMerchantActivityBinding<>(target, finder, source);
  }
}
