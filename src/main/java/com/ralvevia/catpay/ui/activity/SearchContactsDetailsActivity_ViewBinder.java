package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchContactsDetailsActivity_ViewBinder implements ViewBinder<SearchContactsDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchContactsDetailsActivity target, Object source) {
    // Binds a SearchContactsDetailsActivity by returning a SearchContactsDetailsActivityBinding
    // built from the target, finder and source, which serves as its Unbinder.
    return new SearchContactsDetailsActivityBinding<>(target, finder, source);
  }
}
