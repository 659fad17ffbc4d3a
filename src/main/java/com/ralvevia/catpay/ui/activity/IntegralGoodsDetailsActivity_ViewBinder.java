/*
 * ButterKnife entry point for IntegralGoodsDetailsActivity. bind casts the target and returns a
 * new IntegralGoodsDetailsActivityBinding built from target, finder and source, which serves as
 * the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntegralGoodsDetailsActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (IntegralGoodsDetailsActivity) target, source);
  }

  public Unbinder createUnbinder(Finder finder, IntegralGoodsDetailsActivity target, Object source) {
    return new IntegralGoodsDetailsActivityBinding<>(target, finder, source);
  }
}
