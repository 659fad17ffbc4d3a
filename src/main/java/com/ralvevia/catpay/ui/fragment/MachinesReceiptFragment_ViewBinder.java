package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects MachinesReceiptFragment to MachinesReceiptFragmentBinding. The returned Unbinder
 * releases the bound views.
 */
public final class MachinesReceiptFragment_ViewBinder implements ViewBinder<MachinesReceiptFragment> {
  @Override
  public Unbinder bind(Finder finder, MachinesReceiptFragment target, Object source) {
    return new MachinesReceiptFragmentBinding<>(target, finder, source);
  }
}
