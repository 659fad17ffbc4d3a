package com.ralvevia.catpay.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class NoticeDialog_ViewBinder implements ViewBinder<NoticeDialog> {
  @Override
  public Unbinder bind(Finder finder, NoticeDialog target, Object source) {
    // Returns a binding that fills the target's annotated views and clicks from the source.
    return new NoticeDialog_ViewBinding<>(target, finder, source);
  }
}
