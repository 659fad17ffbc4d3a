/*
 * Binds a MyProfitActivity by returning a new MyProfitActivityBinder built from target, finder and
 * source.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyProfitActivity_ViewBinder implements ViewBinder<MyProfitActivity> {
  @Override
  public Unbinder bind(Finder finder, MyProfitActivity target, Object source) {
    return new MyProfitActivityBinder<>(target, finder, source);
  }
}
