/*
 * Butter Knife ViewBinder for FinancialActivity: bind delegates to bindViews, which returns a new
 * FinancialActivityBinding built from the target, finder and source as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public final class FinancialActivity_ViewBinder implements ViewBinder<FinancialActivity> {
  @Override
  public Unbinder bind(Finder finder, FinancialActivity target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, FinancialActivity target, Object source) {
    return new FinancialActivityBinding<>(target, finder, source);
  }
}
