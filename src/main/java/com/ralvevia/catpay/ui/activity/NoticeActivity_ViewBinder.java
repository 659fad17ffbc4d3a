/*
 * Butter Knife binder: bind delegates to bindActivity, which builds a NoticeActivityBinder for the
 * target from the given finder and source and returns it as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeActivity_ViewBinder implements ViewBinder<NoticeActivity> {
  @Override
  public Unbinder bind(Finder finder, NoticeActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, NoticeActivity target, Object source) {
    Unbinder unbinder = new NoticeActivityBinder<>(target, finder, source);
    return unbinder;
  }
}
