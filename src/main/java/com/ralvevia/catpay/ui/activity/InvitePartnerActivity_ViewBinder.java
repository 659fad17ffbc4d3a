/*
 * ButterKnife entry point for InvitePartnerActivity. bind casts the target and returns a new
 * InvitePartnerActivityBinding built from target, finder and source as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvitePartnerActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (InvitePartnerActivity) target, source);
  }

  public Unbinder createUnbinder(Finder finder, InvitePartnerActivity target, Object source) {
    return new InvitePartnerActivityBinding<>(target, finder, source);
  }
}
