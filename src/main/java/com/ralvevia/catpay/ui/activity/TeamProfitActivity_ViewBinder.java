/*
 * Butter Knife ViewBinder for TeamProfitActivity; each bind call builds a new binder object and
 * returns it as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife entry point that delegates to TeamProfitActivityBinder.
 */
public final class TeamProfitActivity_ViewBinder implements ViewBinder<TeamProfitActivity> {
  @Override
  public Unbinder bind(Finder finder, TeamProfitActivity target, Object source) {
    return new TeamProfitActivityBinder<>(target, finder, source);
  }
}
