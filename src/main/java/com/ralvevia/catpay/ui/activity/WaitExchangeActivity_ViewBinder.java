/*
 * Links ButterKnife to this activity's bindings. bind passes target, finder and source to a new
 * WaitExchangeActivity_ViewBinding and returns it as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WaitExchangeActivity_ViewBinder implements ViewBinder<WaitExchangeActivity> {
  @Override
  public Unbinder bind(Finder finder, WaitExchangeActivity target, Object source) {
    return new WaitExchangeActivity_ViewBinding<>(target, finder, source);
  }
}
