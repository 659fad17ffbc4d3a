/*
 * Binds a SearchContactsActivity by returning a SearchContactsActivityBinding built from the
 * target, finder and source, which also serves as its Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchContactsActivity_ViewBinder implements ViewBinder<SearchContactsActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchContactsActivity target, Object source) {
    return new SearchContactsActivityBinding<>(target, finder, source);
  }
}
