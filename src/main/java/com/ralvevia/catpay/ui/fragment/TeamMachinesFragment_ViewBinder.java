/*
 * Butter Knife view binder for TeamMachinesFragment. bind hands off to bindFragment, which creates
 * a TeamMachinesFragmentBinding for the target, finder and source and returns it as the Unbinder.
 */
package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeamMachinesFragment_ViewBinder implements ViewBinder<TeamMachinesFragment> {
  @Override
  public Unbinder bind(Finder finder, TeamMachinesFragment target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, TeamMachinesFragment target, Object source) {
    return new TeamMachinesFragmentBinding<>(target, finder, source);
  }
}
