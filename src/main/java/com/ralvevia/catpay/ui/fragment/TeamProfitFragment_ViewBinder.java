/*
 * Butter Knife view binder for TeamProfitFragment. bind passes through to bindFragment, which
 * creates a TeamProfitFragment_Unbinder for the target, finder and source and returns it.
 */
package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeamProfitFragment_ViewBinder implements ViewBinder<TeamProfitFragment> {
  @Override
  public Unbinder bind(Finder finder, TeamProfitFragment target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, TeamProfitFragment target, Object source) {
    return new TeamProfitFragment_Unbinder<>(target, finder, source);
  }
}
