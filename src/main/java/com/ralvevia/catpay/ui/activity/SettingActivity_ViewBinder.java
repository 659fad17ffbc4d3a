package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingActivity_ViewBinder implements ViewBinder<SettingActivity> {
  @Override
  public Unbinder bind(Finder finder, SettingActivity target, Object source) {
    // Binds a SettingActivity by returning a SettingActivityBinding built from the target, finder
    // and source, as its Unbinder.
    return new SettingActivityBinding<>(target, finder, source);
  }
}
