/*
 * ButterKnife view binder for SignedUserActivity. Both bind methods return a new
 * SignedUserActivityBinding built from the target, finder and source.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignedUserActivity_ViewBinder implements ViewBinder<SignedUserActivity> {
  @Override
  public Unbinder bind(Finder finder, SignedUserActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, SignedUserActivity target, Object source) {
    return new SignedUserActivityBinding<>(target, finder, source);
  }
}
