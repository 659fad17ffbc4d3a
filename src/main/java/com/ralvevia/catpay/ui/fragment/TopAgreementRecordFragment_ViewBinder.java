/*
 * ButterKnife binder that creates a TopAgreementRecordFragment_ViewBinding for the target; the
 * returned Unbinder releases those bindings.
 */
package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopAgreementRecordFragment_ViewBinder implements ViewBinder<TopAgreementRecordFragment> {
  @Override
  public Unbinder bind(Finder finder, TopAgreementRecordFragment target, Object source) {
    return new TopAgreementRecordFragment_ViewBinding<>(target, finder, source);
  }
}
