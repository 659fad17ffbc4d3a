package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConfirmReplaceFragment_ViewBinder implements ViewBinder<ConfirmReplaceFragment> {
  @Override
  public Unbinder bind(Finder finder, ConfirmReplaceFragment target, Object source) {
    // Hands target, finder and source to a new unbinder for this fragment.
    return new ConfirmReplaceFragmentUnbinder<>(target, finder, source);
  }
}
