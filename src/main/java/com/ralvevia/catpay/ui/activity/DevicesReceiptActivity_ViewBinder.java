/*
 * Binds the views of DevicesReceiptActivity by returning a new DevicesReceiptActivity_ViewBinding
 * for the given target, finder and source.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DevicesReceiptActivity_ViewBinder implements ViewBinder<DevicesReceiptActivity> {
  @Override
  public Unbinder bind(Finder finder, DevicesReceiptActivity target, Object source) {
    return new DevicesReceiptActivity_ViewBinding<>(target, finder, source);
  }
}
