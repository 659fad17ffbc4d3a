/*
 * Binds the title text of the device-receipt screen and forwards back-button taps to the
 * activity's no-argument onViewClicked; unbind undoes this and can be called only once.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class DevicesReceiptActivity_ViewBinding<T extends DevicesReceiptActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  public DevicesReceiptActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.barTitle = finder.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    // The back view is stored in viewBack rather than on the activity, because only its listener
    // needs removing later.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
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

    target.barTitle = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    // Cleared last so the guard above rejects any further unbind.
    this.target = null;
  }
}
