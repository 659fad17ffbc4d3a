/*
 * Returns a new AlterRecordBinder built from the given target, finder and source, which the caller
 * keeps as the Unbinder for AlterRecordActivity.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlterRecordActivity_ViewBinder implements ViewBinder<AlterRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, AlterRecordActivity target, Object source) {
    return new AlterRecordBinder<>(target, finder, source);
  }
}
