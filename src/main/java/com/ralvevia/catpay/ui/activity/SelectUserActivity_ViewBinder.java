package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectUserActivity_ViewBinder implements ViewBinder<SelectUserActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectUserActivity target, Object source) {
    // Binds a SelectUserActivity by returning a SelectUserActivityBinding built from the target,
    // finder and source, used as its Unbinder.
    return new SelectUserActivityBinding<>(target, finder, source);
  }
}
