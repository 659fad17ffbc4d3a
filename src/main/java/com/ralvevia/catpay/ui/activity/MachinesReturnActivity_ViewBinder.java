/*
 * Butter Knife binder for MachinesReturnActivity: bind forwards to bindActivity, which wraps the
 * target, finder and source in a new binding and returns it as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife binder that hands this activity to MachinesReturnActivityBinding.
 */
public final class MachinesReturnActivity_ViewBinder implements ViewBinder<MachinesReturnActivity> {
  @Override
  public Unbinder bind(Finder finder, MachinesReturnActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, MachinesReturnActivity target, Object source) {
    // The returned object is the Unbinder that is later used to release the bound views.
    return new MachinesReturnActivityBinding<>(target, finder, source);
  }
}
