/*
 * Butter Knife ViewBinder hook: bind returns a new EncourageActivity_ViewBinding for the target,
 * finder and source, which acts as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EncourageActivity_ViewBinder implements ViewBinder<EncourageActivity> {
  @Override
  public Unbinder bind(Finder finder, EncourageActivity target, Object source) {
    return new EncourageActivity_ViewBinding<>(target, finder, source);
  }
}
