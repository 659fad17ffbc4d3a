/*
 * Binds the views of ConfirmReplaceDetailActivity by returning a new
 * ConfirmReplaceDetailActivity_ViewBinding for the given target, finder and source.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConfirmReplaceDetailActivity_ViewBinder implements ViewBinder<ConfirmReplaceDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ConfirmReplaceDetailActivity target, Object source) {
    return new ConfirmReplaceDetailActivity_ViewBinding<>(target, finder, source);
  }
}
