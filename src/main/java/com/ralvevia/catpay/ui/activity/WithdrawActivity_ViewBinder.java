/*
 * Butter Knife ViewBinder for WithdrawActivity; each bind call builds a new binder object and
 * returns it as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife entry point that delegates to WithdrawActivityBinder.
 */
public final class WithdrawActivity_ViewBinder implements ViewBinder<WithdrawActivity> {
  @Override
  public Unbinder bind(Finder finder, WithdrawActivity target, Object source) {
    return new WithdrawActivityBinder<>(target, finder, source);
  }
}
