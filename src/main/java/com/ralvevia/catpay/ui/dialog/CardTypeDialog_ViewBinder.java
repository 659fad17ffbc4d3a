/*
 * Butter Knife binder for CardTypeDialog; bind returns a CardTypeDialog_ViewBinding as the
 * Unbinder for the dialog's bound views.
 */
package com.ralvevia.catpay.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CardTypeDialog_ViewBinder implements ViewBinder<CardTypeDialog> {
  @Override
  public Unbinder bind(Finder finder, CardTypeDialog target, Object source) {
    return new CardTypeDialog_ViewBinding<>(target, finder, source);
  }
}
