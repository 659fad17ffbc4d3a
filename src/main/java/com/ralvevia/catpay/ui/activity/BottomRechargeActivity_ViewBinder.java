/*
 * Binds the views of BottomRechargeActivity by returning a new BottomRechargeActivity_ViewBinding
 * for the given target, finder and source.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BottomRechargeActivity_ViewBinder implements ViewBinder<BottomRechargeActivity> {
  @Override
  public Unbinder bind(Finder finder, BottomRechargeActivity target, Object source) {
    return new BottomRechargeActivity_ViewBinding<>(target, finder, source);
  }
}
