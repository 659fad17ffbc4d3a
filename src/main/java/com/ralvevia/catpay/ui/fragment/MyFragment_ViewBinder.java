/*
 * Butter Knife view binder for MyFragment: each bind call creates a fresh binding from the finder
 * and source and returns it as the Unbinder for those views.
 */
package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding of MyFragment's annotated views to MyFragmentBinding.
 */
public final class MyFragment_ViewBinder implements ViewBinder<MyFragment> {
  @Override
  public Unbinder bind(Finder finder, MyFragment target, Object source) {
    return new MyFragmentBinding<>(target, finder, source);
  }
}
