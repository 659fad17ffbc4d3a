/*
 * Butter Knife view binder for DevicesConfirmFragment: bind passes the fragment, finder and source
 * to a new DevicesConfirmFragmentUnbinder and returns it.
 */
package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DevicesConfirmFragment_ViewBinder implements ViewBinder<DevicesConfirmFragment> {
  @Override
  public Unbinder bind(Finder finder, DevicesConfirmFragment target, Object source) {
    return new DevicesConfirmFragmentUnbinder<>(target, finder, source);
  }
}
