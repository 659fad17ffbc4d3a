/*
 * Butter Knife binder for DormantMerchantActivity: bind passes the target, finder and source to
 * DormantMerchantActivityBinding and returns that binding as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class DormantMerchantActivity_ViewBinder
    implements ViewBinder<DormantMerchantActivity> {
  @Override
  public Unbinder bind(Finder finder, DormantMerchantActivity target, Object source) {
    return new com.ralvevia.catpay.ui.activity.DormantMerchantActivityBinding<>(target, finder, source);
  }
}
