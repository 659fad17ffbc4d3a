/*
 * Binds a DevicesFragment by creating a DevicesFragmentBinding for the target, finder and source,
 * and returns it as the Unbinder.
 */
package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DevicesFragment_ViewBinder implements ViewBinder<DevicesFragment> {
  @Override
  public Unbinder bind(Finder finder, DevicesFragment target, Object source) {
    return new DevicesFragmentBinding<>(target, finder, source);
  }
}
