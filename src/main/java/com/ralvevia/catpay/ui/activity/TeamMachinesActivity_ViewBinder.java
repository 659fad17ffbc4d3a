/*
 * Butter Knife ViewBinder for TeamMachinesActivity; each bind call builds a new binding object and
 * returns it as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife entry point that delegates to TeamMachinesActivityBinding.
 */
public final class TeamMachinesActivity_ViewBinder implements ViewBinder<TeamMachinesActivity> {
  @Override
  public Unbinder bind(Finder finder, TeamMachinesActivity target, Object source) {
    return new TeamMachinesActivityBinding<>(target, finder, source);
  }
}
