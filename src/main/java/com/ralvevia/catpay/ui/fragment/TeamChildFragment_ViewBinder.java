/*
 * Butter Knife view binder for TeamChildFragment: each bind call builds a fresh binding from the
 * finder and source and returns it as the Unbinder for those views.
 */
package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding of TeamChildFragment's annotated views to TeamChildFragmentBinding.
 */
public final class TeamChildFragment_ViewBinder implements ViewBinder<TeamChildFragment> {
  @Override
  public Unbinder bind(Finder finder, TeamChildFragment target, Object source) {
    return new TeamChildFragmentBinding<>(target, finder, source);
  }
}
