/*
 * Butter Knife view binder for TeamFragment. bind forwards to bindFragment, which creates a
 * TeamFragmentBinding from the target, finder and source and returns it as the Unbinder.
 */
package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeamFragment_ViewBinder implements ViewBinder<TeamFragment> {
  @Override
  public Unbinder bind(Finder finder, TeamFragment target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, TeamFragment target, Object source) {
    return new TeamFragmentBinding<>(target, finder, source);
  }
}
