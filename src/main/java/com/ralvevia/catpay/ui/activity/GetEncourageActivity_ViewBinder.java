/*
 * Butter Knife ViewBinder for GetEncourageActivity: bind forwards to bindViews, which returns a
 * new GetEncourageActivityBinding created from the target, finder and source as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public final class GetEncourageActivity_ViewBinder implements ViewBinder<GetEncourageActivity> {
  @Override
  public Unbinder bind(Finder finder, GetEncourageActivity target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, GetEncourageActivity target, Object source) {
    return new GetEncourageActivityBinding<>(target, finder, source);
  }
}
