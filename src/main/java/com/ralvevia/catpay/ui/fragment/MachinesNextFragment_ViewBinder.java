/*
 * Butter Knife binder: bind passes the fragment, finder and source to
 * MachinesNextFragment_ViewBinding and returns that object as the Unbinder.
 */
package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MachinesNextFragment_ViewBinder implements ViewBinder<MachinesNextFragment> {
  @Override
  public Unbinder bind(Finder finder, MachinesNextFragment target, Object source) {
    return new MachinesNextFragment_ViewBinding<>(target, finder, source);
  }
}
