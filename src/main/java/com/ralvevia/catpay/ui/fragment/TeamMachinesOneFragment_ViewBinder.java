/*
 * Butter Knife view binder for TeamMachinesOneFragment. bind delegates to bindFragment, which
 * creates a TeamMachinesOneFragment_Unbinder with the target, finder and source and returns it.
 */
package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeamMachinesOneFragment_ViewBinder implements ViewBinder<TeamMachinesOneFragment> {
  @Override
  public Unbinder bind(Finder finder, TeamMachinesOneFragment target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, TeamMachinesOneFragment target, Object source) {
    return new TeamMachinesOneFragment_Unbinder<>(target, finder, source);
  }
}
