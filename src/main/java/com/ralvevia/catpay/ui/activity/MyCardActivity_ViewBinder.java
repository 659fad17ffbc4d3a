/*
 * Delegates ButterKnife binding of a MyCardActivity to a new MyCardActivityBinding, returned as
 * the Unbinder that later releases the bound views.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * <p>我的银行卡.<p/>
 *
 */
public final class MyCardActivity_ViewBinder implements ViewBinder<MyCardActivity> {
  @Override
  public Unbinder bind(Finder finder, MyCardActivity target, Object source) {
    return new MyCardActivityBinding<>(target, finder, source);
  }
}
