/*
 * Hooks this activity into ButterKnife: bind creates the generated
 * BottomAgreementDetailsActivity_ViewBinding from the target, finder and source.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BottomAgreementDetailsActivity_ViewBinder implements ViewBinder<BottomAgreementDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, BottomAgreementDetailsActivity target, Object source) {
    return new BottomAgreementDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
