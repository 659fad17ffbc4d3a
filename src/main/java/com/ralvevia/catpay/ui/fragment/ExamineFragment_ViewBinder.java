/*
 * Binds an ExamineFragment by creating an ExamineFragmentBinding for the target, finder and
 * source, and returns it as the Unbinder.
 */
package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExamineFragment_ViewBinder implements ViewBinder<ExamineFragment> {
  @Override
  public Unbinder bind(Finder finder, ExamineFragment target, Object source) {
    return new ExamineFragmentBinding<>(target, finder, source);
  }
}
