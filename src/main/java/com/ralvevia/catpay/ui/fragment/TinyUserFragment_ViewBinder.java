/*
 * Butter Knife binder: bind passes the fragment, finder and source to TinyUserFragment_ViewBinding
 * and returns that object as the Unbinder.
 */
package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TinyUserFragment_ViewBinder implements ViewBinder<TinyUserFragment> {
  @Override
  public Unbinder bind(Finder finder, TinyUserFragment target, Object source) {
    return new TinyUserFragment_ViewBinding<>(target, finder, source);
  }
}
