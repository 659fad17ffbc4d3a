/*
 * Binds views for ReplaceRecordDetailActivity by returning a new ReplaceRecordDetailBinder, built
 * from target, finder and source, as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReplaceRecordDetailActivity_ViewBinder implements ViewBinder<ReplaceRecordDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ReplaceRecordDetailActivity target, Object source) {
    return new ReplaceRecordDetailBinder<>(target, finder, source);
  }
}
