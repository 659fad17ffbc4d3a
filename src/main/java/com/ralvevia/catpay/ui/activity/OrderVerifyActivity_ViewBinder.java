/*
 * Butter Knife binder: bind delegates to bindActivity, which builds an OrderVerifyActivityBinder
 * for the target from the given finder and source and returns it as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderVerifyActivity_ViewBinder implements ViewBinder<OrderVerifyActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderVerifyActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, OrderVerifyActivity target, Object source) {
    Unbinder unbinder = new OrderVerifyActivityBinder<>(target, finder, source);
    return unbinder;
  }
}
