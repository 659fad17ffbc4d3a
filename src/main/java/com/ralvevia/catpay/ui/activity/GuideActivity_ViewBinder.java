/*
 * Butter Knife binder for GuideActivity: bind passes the target, finder and source to a new
 * GuideActivityBinding and returns it as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuideActivity_ViewBinder implements ViewBinder<GuideActivity> {
  @Override
  public Unbinder bind(Finder finder, GuideActivity target, Object source) {
    return new GuideActivityBinding<>(target, finder, source);
  }
}
