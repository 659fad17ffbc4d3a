/*
 * Lets ButterKnife bind BottomActivateActivity: bind builds a BottomActivateActivity_ViewBinding
 * from the target, finder and source, and returns it as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BottomActivateActivity_ViewBinder implements ViewBinder<BottomActivateActivity> {
  @Override
  public Unbinder bind(Finder finder, BottomActivateActivity target, Object source) {
    return new BottomActivateActivity_ViewBinding<>(target, finder, source);
  }
}
