/*
 * Butter Knife ViewBinder for AgentLevelActivity; bind only returns a new AgentLevelActivityBinder
 * built from the target, finder and source.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgentLevelActivity_ViewBinder implements ViewBinder<AgentLevelActivity> {
  @Override
  public Unbinder bind(Finder finder, AgentLevelActivity target, Object source) {
    return new AgentLevelActivityBinder<>(target, finder, source);
  }
}
