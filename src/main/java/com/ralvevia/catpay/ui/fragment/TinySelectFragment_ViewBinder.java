/*
 * Butter Knife binder: bind passes the fragment, finder and source to
 * TinySelectFragment_ViewBinding and returns that object as the Unbinder.
 */
package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TinySelectFragment_ViewBinder implements ViewBinder<TinySelectFragment> {
  @Override
  public Unbinder bind(Finder finder, TinySelectFragment target, Object source) {
    return new TinySelectFragment_ViewBinding<>(target, finder, source);
  }
}
