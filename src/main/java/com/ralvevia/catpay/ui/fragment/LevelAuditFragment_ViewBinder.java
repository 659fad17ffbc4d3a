package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects LevelAuditFragment to LevelAuditFragmentBinding. The returned Unbinder releases
 * the bound views.
 */
public final class LevelAuditFragment_ViewBinder implements ViewBinder<LevelAuditFragment> {
  @Override
  public Unbinder bind(Finder finder, LevelAuditFragment target, Object source) {
    return new LevelAuditFragmentBinding<>(target, finder, source);
  }
}
