/*
 * Butter Knife view binder for BottomAgreementFragment: bind passes the fragment, finder and
 * source to a new BottomAgreementFragmentUnbinder and returns it.
 */
package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BottomAgreementFragment_ViewBinder implements ViewBinder<BottomAgreementFragment> {
  @Override
  public Unbinder bind(Finder finder, BottomAgreementFragment target, Object source) {
    return new BottomAgreementFragmentUnbinder<>(target, finder, source);
  }
}
