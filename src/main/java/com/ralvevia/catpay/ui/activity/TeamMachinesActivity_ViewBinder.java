package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife entry point that delegates to TeamMachinesActivity_ViewBinding.
 */
public final class TeamMachinesActivity_ViewBinder implements ViewBinder<TeamMachinesActivity> {
  @Override
  public Unbinder bind(Finder finder, TeamMachinesActivity target, Object source) {
    return new TeamMachinesActivity_ViewBinding<>(target, finder, source);
  }
}
