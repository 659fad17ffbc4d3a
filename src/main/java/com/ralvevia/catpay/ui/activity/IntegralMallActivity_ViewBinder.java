/*
 * ButterKnife entry point for IntegralMallActivity. bind casts the target and returns a new
 * IntegralMallActivityBinding built from target, finder and source as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntegralMallActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (IntegralMallActivity) target, source);
  }

  public Unbinder createUnbinder(Finder finder, IntegralMallActivity target, Object source) {
    return new IntegralMallActivityBinding<>(target, finder, source);
  }
}
