/*
 * Binds a ContactsFragment by creating a ContactsFragmentBinding for the target, finder and
 * source, and returns it as the Unbinder.
 */
package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ContactsFragment_ViewBinder implements ViewBinder<ContactsFragment> {
  @Override
  public Unbinder bind(Finder finder, ContactsFragment target, Object source) {
    return new ContactsFragmentBinding<>(target, finder, source);
  }
}
