/*
 * Hands ButterKnife binding of a MerchantMessageActivity to a new MerchantMessageActivityBinding,
 * built from the target, finder and source and returned as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * <p>商户信息.<p/>
 *
 */
public final class MerchantMessageActivity_ViewBinder implements ViewBinder<MerchantMessageActivity> {
  @Override
  public Unbinder bind(Finder finder, MerchantMessageActivity target, Object source) {
    return new MerchantMessageActivityBinding<>(target, finder, source);
  }
}
