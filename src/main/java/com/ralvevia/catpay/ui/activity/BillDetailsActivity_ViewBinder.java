/*
 * Lets ButterKnife bind BillDetailsActivity by creating a BillDetailsActivity_ViewBinding for the
 * target, finder and source, and returning it as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BillDetailsActivity_ViewBinder implements ViewBinder<BillDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, BillDetailsActivity target, Object source) {
    return new BillDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
