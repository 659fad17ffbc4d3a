/*
 * Butter Knife view binder for OrderFragment: each bind call makes a new binding from the finder
 * and source and returns it as the Unbinder for those views.
 */
package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding of OrderFragment's annotated views to OrderFragmentBinding.
 */
public final class OrderFragment_ViewBinder implements ViewBinder<OrderFragment> {
  @Override
  public Unbinder bind(Finder finder, OrderFragment target, Object source) {
    return new OrderFragmentBinding<>(target, finder, source);
  }
}
