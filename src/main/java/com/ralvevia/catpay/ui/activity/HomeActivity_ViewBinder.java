/*
 * Butter Knife binder for HomeActivity: bind passes the target, finder and source to a new
 * HomeActivityBinding and returns it.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeActivity_ViewBinder implements ViewBinder<HomeActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeActivity target, Object source) {
    return new HomeActivityBinding<>(target, finder, source);
  }
}
