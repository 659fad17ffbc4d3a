/*
 * Connects PaySuccessDialog's img_close view to its no-argument onViewClicked and later undoes
 * that link. The constructor finds the view in source, keeps it in viewImgClose and gives it a
 * debounced listener. unbind can run only once; it removes the listener and drops both references.
 */
package com.ralvevia.catpay.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class PaySuccessDialog_ViewBinding<T extends PaySuccessDialog> implements Unbinder {
  protected T target;

  private View viewImgClose;

  public PaySuccessDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewImgClose.setOnClickListener(null);
    viewImgClose = null;

    this.target = null;
  }
}
