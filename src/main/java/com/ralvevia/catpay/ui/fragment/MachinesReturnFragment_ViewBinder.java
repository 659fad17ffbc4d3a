/*
 * Butter Knife binder: bind passes the fragment, finder and source to
 * MachinesReturnFragment_ViewBinding and returns that object as the Unbinder.
 */
package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MachinesReturnFragment_ViewBinder implements ViewBinder<MachinesReturnFragment> {
  @Override
  public Unbinder bind(Finder finder, MachinesReturnFragment target, Object source) {
    return new MachinesReturnFragment_ViewBinding<>(target, finder, source);
  }
}
