/*
 * Butter Knife binder: bind passes the fragment, finder and source to
 * ReplaceRecordFragment_ViewBinding and returns that object as the Unbinder.
 */
package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReplaceRecordFragment_ViewBinder implements ViewBinder<ReplaceRecordFragment> {
  @Override
  public Unbinder bind(Finder finder, ReplaceRecordFragment target, Object source) {
    return new ReplaceRecordFragment_ViewBinding<>(target, finder, source);
  }
}
