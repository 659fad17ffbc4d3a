/*
 * Tells ButterKnife how to bind a WithdrawDetailsActivity. bind passes straight to createUnbinder,
 * which builds a WithdrawDetailsActivityBinder from the target, finder and source.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawDetailsActivity_ViewBinder implements ViewBinder<WithdrawDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, WithdrawDetailsActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  /**
   * The argument order changes here: the binder takes target first, then finder and source.
   */
  public Unbinder createUnbinder(Finder finder, WithdrawDetailsActivity target, Object source) {
    return new WithdrawDetailsActivityBinder<>(target, finder, source);
  }
}
