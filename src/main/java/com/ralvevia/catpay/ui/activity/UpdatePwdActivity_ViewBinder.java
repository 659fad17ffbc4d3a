/*
 * Butter Knife ViewBinder for UpdatePwdActivity; each bind call builds a new binder object and
 * returns it as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife entry point that delegates to UpdatePwdActivityBinder.
 */
public final class UpdatePwdActivity_ViewBinder implements ViewBinder<UpdatePwdActivity> {
  @Override
  public Unbinder bind(Finder finder, UpdatePwdActivity target, Object source) {
    return new UpdatePwdActivityBinder<>(target, finder, source);
  }
}
