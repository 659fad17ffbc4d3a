/*
 * Butter Knife binder: bind delegates to bindActivity, which builds a PhotoViewActivityBinder for
 * the target from the given finder and source and returns it as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhotoViewActivity_ViewBinder implements ViewBinder<PhotoViewActivity> {
  @Override
  public Unbinder bind(Finder finder, PhotoViewActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, PhotoViewActivity target, Object source) {
    Unbinder unbinder = new PhotoViewActivityBinder<>(target, finder, source);
    return unbinder;
  }
}
