/*
 * Butter Knife ViewBinder for AllMerchantActivity; bind only returns a new
 * AllMerchantActivityBinder built from the target, finder and source.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllMerchantActivity_ViewBinder implements ViewBinder<AllMerchantActivity> {
  @Override
  public Unbinder bind(Finder finder, AllMerchantActivity target, Object source) {
    return new AllMerchantActivityBinder<>(target, finder, source);
  }
}
