/*
 * Lets ButterKnife bind ArrearsRecordActivity by building an ArrearsRecordActivity_ViewBinding
 * from the target, finder and source, and returning it as the Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArrearsRecordActivity_ViewBinder implements ViewBinder<ArrearsRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, ArrearsRecordActivity target, Object source) {
    return new ArrearsRecordActivity_ViewBinding<>(target, finder, source);
  }
}
