/*
 * Binds PushSettingActivity's views by returning a PushSettingActivityBinding built from the
 * target, finder and source.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PushSettingActivity_ViewBinder implements ViewBinder<com.ralvevia.catpay.ui.activity.PushSettingActivity> {
  @Override
  public Unbinder bind(Finder finder, com.ralvevia.catpay.ui.activity.PushSettingActivity target, Object source) {
    return new PushSettingActivityBinding<>(target, finder, source);
  }
}
