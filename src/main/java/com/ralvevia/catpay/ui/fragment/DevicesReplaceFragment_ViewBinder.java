/*
 * Butter Knife view binder for DevicesReplaceFragment: bind passes the fragment, finder and source
 * to a new DevicesReplaceFragmentUnbinder and returns it.
 */
package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DevicesReplaceFragment_ViewBinder implements ViewBinder<DevicesReplaceFragment> {
  @Override
  public Unbinder bind(Finder finder, DevicesReplaceFragment target, Object source) {
    return new DevicesReplaceFragmentUnbinder<>(target, finder, source);
  }
}
