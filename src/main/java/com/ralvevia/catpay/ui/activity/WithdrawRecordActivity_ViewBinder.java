/*
 * Tells ButterKnife how to bind a WithdrawRecordActivity. bind passes straight to createUnbinder,
 * which builds a WithdrawRecordActivityBinder from the target, finder and source.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawRecordActivity_ViewBinder implements ViewBinder<WithdrawRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, WithdrawRecordActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  /**
   * Kept separate from bind so the same construction can be called on its own, with target passed
   * first.
   */
  public Unbinder createUnbinder(Finder finder, WithdrawRecordActivity target, Object source) {
    return new WithdrawRecordActivityBinder<>(target, finder, source);
  }
}
