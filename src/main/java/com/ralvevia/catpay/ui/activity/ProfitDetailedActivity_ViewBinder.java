/*
 * Answers a ButterKnife bind request for ProfitDetailedActivity by building a binder from the
 * target, the finder and the source.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProfitDetailedActivity_ViewBinder implements ViewBinder<ProfitDetailedActivity> {
  @Override
  public Unbinder bind(Finder finder, ProfitDetailedActivity target, Object source) {
    return new ProfitDetailedActivityBinder<>(target, finder, source);
  }
}
