/*
 * Butter Knife ViewBinder for CollectionActivity; bind only returns a new CollectionActivityBinder
 * built from the target, finder and source.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectionActivity_ViewBinder implements ViewBinder<CollectionActivity> {
  @Override
  public Unbinder bind(Finder finder, CollectionActivity target, Object source) {
    return new CollectionActivityBinder<>(target, finder, source);
  }
}
