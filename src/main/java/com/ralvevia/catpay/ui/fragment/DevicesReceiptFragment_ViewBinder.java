/*
 * Butter Knife view binder for DevicesReceiptFragment: bind passes the fragment, finder and source
 * to a new DevicesReceiptFragmentUnbinder and returns it.
 */
package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DevicesReceiptFragment_ViewBinder implements ViewBinder<DevicesReceiptFragment> {
  @Override
  public Unbinder bind(Finder finder, DevicesReceiptFragment target, Object source) {
    return new DevicesReceiptFragmentUnbinder<>(target, finder, source);
  }
}
