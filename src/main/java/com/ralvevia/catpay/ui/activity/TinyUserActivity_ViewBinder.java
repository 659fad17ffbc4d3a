/*
 * ButterKnife view binder for TinyUserActivity. Both bind methods create and return a
 * TinyUserActivityBinding for the target.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TinyUserActivity_ViewBinder implements ViewBinder<TinyUserActivity> {
  @Override
  public Unbinder bind(Finder finder, TinyUserActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, TinyUserActivity target, Object source) {
    return new TinyUserActivityBinding<>(target, finder, source);
  }
}
