/*
 * Connects ButterKnife to NextSearchActivity by passing the target, finder and source to a new
 * NextSearchUnbinder and returning it as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NextSearchActivity_ViewBinder implements ViewBinder<NextSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, NextSearchActivity target, Object source) {
    return new NextSearchUnbinder<>(target, finder, source);
  }
}
