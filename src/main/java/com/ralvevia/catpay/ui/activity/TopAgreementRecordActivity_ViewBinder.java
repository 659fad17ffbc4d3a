/*
 * Links ButterKnife to this activity's bindings. bind passes target, finder and source to a new
 * TopAgreementRecordActivity_ViewBinding and returns it as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopAgreementRecordActivity_ViewBinder implements ViewBinder<TopAgreementRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, TopAgreementRecordActivity target, Object source) {
    return new TopAgreementRecordActivity_ViewBinding<>(target, finder, source);
  }
}
