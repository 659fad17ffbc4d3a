package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RealNameActivity_ViewBinder implements ViewBinder<RealNameActivity> {
  @Override
  public Unbinder bind(Finder finder, RealNameActivity target, Object source) {
    // ButterKnife entry point for binding this activity's annotated views; the returned Unbinder
    // releases them.
    return new RealNameActivityBinding<>(target, finder, source);
  }
}
