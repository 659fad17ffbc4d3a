/*
 * Binds RechargeActivity's views by returning a RechargeActivityBinding built from the target,
 * finder and source.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RechargeActivity_ViewBinder implements ViewBinder<com.ralvevia.catpay.ui.activity.RechargeActivity> {
  @Override
  public Unbinder bind(Finder finder, com.ralvevia.catpay.ui.activity.RechargeActivity target, Object source) {
    return new RechargeActivityBinding<>(target, finder, source);
  }
}
