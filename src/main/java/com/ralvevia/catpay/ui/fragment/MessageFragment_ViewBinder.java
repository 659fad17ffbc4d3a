/*
 * Butter Knife view binder for MessageFragment: each bind call builds a new binding from the
 * finder and source and returns it as the Unbinder that releases those views.
 */
package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding of MessageFragment's annotated views to MessageFragmentBinding.
 */
public final class MessageFragment_ViewBinder implements ViewBinder<MessageFragment> {
  @Override
  public Unbinder bind(Finder finder, MessageFragment target, Object source) {
    return new MessageFragmentBinding<>(target, finder, source);
  }
}
