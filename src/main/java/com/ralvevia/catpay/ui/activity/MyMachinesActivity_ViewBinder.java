/*
 * Binds a MyMachinesActivity by returning a new MyMachinesActivityBinding built from target,
 * finder and source.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyMachinesActivity_ViewBinder implements ViewBinder<MyMachinesActivity> {
  @Override
  public Unbinder bind(Finder finder, MyMachinesActivity target, Object source) {
    return new MyMachinesActivityBinding<>(target, finder, source);
  }
}
