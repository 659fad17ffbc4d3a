/*
 * ButterKnife entry point for LevelAuditActivity. bind casts the target and returns a new
 * LevelAuditActivityBinding built from target, finder and source as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LevelAuditActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (LevelAuditActivity) target, source);
  }

  public Unbinder createUnbinder(Finder finder, LevelAuditActivity target, Object source) {
    return new LevelAuditActivityBinding<>(target, finder, source);
  }
}
