package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SplashActivity_ViewBinder implements ViewBinder<SplashActivity> {
  @Override
  public Unbinder bind(Finder finder, SplashActivity target, Object source) {
    // Binds a SplashActivity by returning a SplashActivityBinding built from the target, finder
    // and source, used as its Unbinder.
    return new SplashActivityBinding<>(target, finder, source);
  }
}
