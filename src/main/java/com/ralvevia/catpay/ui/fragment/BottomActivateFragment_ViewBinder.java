/*
 * Butter Knife view binder for BottomActivateFragment: bind passes the fragment, finder and source
 * to a new BottomActivateFragmentUnbinder and returns it.
 */
package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BottomActivateFragment_ViewBinder implements ViewBinder<BottomActivateFragment> {
  @Override
  public Unbinder bind(Finder finder, BottomActivateFragment target, Object source) {
    return new BottomActivateFragmentUnbinder<>(target, finder, source);
  }
}
