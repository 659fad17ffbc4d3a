/*
 * Butter Knife binder: bind delegates to bindActivity, which builds an OrderDetailsActivityBinder
 * for the target from the given finder and source and returns it as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderDetailsActivity_ViewBinder implements ViewBinder<OrderDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderDetailsActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, OrderDetailsActivity target, Object source) {
    Unbinder unbinder = new OrderDetailsActivityBinder<>(target, finder, source);
    return unbinder;
  }
}
