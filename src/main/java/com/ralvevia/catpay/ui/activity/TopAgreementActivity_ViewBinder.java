/*
 * ButterKnife ViewBinder for TopAgreementActivity: bind passes the target, finder and source to a
 * new TopAgreementActivity_ViewBinding and returns it as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopAgreementActivity_ViewBinder implements ViewBinder<TopAgreementActivity> {
  @Override
  public Unbinder bind(Finder finder, TopAgreementActivity target, Object source) {
    return new TopAgreementActivity_ViewBinding<>(target, finder, source);
  }
}
