/*
 * Lets ButterKnife bind BackMoneyRecordActivity: bind creates a
 * BackMoneyRecordActivity_ViewBinding for the target, finder and source, and returns it as the
 * Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BackMoneyRecordActivity_ViewBinder implements ViewBinder<BackMoneyRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, BackMoneyRecordActivity target, Object source) {
    return new BackMoneyRecordActivity_ViewBinding<>(target, finder, source);
  }
}
