/*
 * Delegates ButterKnife binding of a MessageActivity to a new MessageActivityBinding, which also
 * serves as the returned Unbinder.
 */
package com.ralvevia.catpay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// 消息提醒
public final class MessageActivity_ViewBinder implements ViewBinder<MessageActivity> {
  @Override
  public Unbinder bind(Finder finder, MessageActivity target, Object source) {
    return new MessageActivityBinding<>(target, finder, source);
  }
}
