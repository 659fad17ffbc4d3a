/*
 * Butter Knife ViewBinder for H5PayActivity: bind calls bindViews, which returns a new
 * H5PayActivityBinding created from the target, finder and source as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public final class H5PayActivity_ViewBinder implements ViewBinder<H5PayActivity> {
  @Override
  public Unbinder bind(Finder finder, H5PayActivity target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, H5PayActivity target, Object source) {
    return new H5PayActivityBinding<>(target, finder, source);
  }
}
