/*
 * Binds ReplaceRecordActivity's views by returning a ReplaceRecordActivityBinding built from the
 * target, finder and source.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReplaceRecordActivity_ViewBinder implements ViewBinder<com.ralvevia.catpay.ui.activity.ReplaceRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, com.ralvevia.catpay.ui.activity.ReplaceRecordActivity target, Object source) {
    return new ReplaceRecordActivityBinding<>(target, finder, source);
  }
}
