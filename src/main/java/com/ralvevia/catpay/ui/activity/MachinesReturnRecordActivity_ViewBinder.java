/*
 * Butter Knife binder for MachinesReturnRecordActivity: bind forwards to bindActivity, which wraps
 * the target, finder and source in a new binding and returns it as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife binder that hands this activity to MachinesReturnRecordActivityBinding.
 */
public final class MachinesReturnRecordActivity_ViewBinder implements ViewBinder<MachinesReturnRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, MachinesReturnRecordActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, MachinesReturnRecordActivity target, Object source) {
    // The returned object is the Unbinder that is later used to release the bound views.
    return new MachinesReturnRecordActivityBinding<>(target, finder, source);
  }
}
