/*
 * Binds the views of ConfirmReplaceActivity by returning a new ConfirmReplaceActivity_ViewBinding
 * for the given target, finder and source.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConfirmReplaceActivity_ViewBinder implements ViewBinder<ConfirmReplaceActivity> {
  @Override
  public Unbinder bind(Finder finder, ConfirmReplaceActivity target, Object source) {
    return new ConfirmReplaceActivity_ViewBinding<>(target, finder, source);
  }
}
