/*
 * Butter Knife view binder for TeamMachinesTwoFragment. bind forwards to bindFragment, which
 * builds a TeamMachinesTwoFragment_Unbinder from the target, finder and source and returns it.
 */
package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeamMachinesTwoFragment_ViewBinder implements ViewBinder<TeamMachinesTwoFragment> {
  @Override
  public Unbinder bind(Finder finder, TeamMachinesTwoFragment target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, TeamMachinesTwoFragment target, Object source) {
    return new TeamMachinesTwoFragment_Unbinder<>(target, finder, source);
  }
}
