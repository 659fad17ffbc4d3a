/*
 * Butter Knife binder for HtmlActivity: bind passes the target, finder and source to a new
 * HtmlActivityBinding and returns it.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HtmlActivity_ViewBinder implements ViewBinder<HtmlActivity> {
  @Override
  public Unbinder bind(Finder finder, HtmlActivity target, Object source) {
    return new HtmlActivityBinding<>(target, finder, source);
  }
}
