/*
 * Binds NoticeDialog's icon image onto its field and sends taps on the close image to the
 * no-argument onViewClicked. unbind nulls the icon, detaches the close listener and clears the
 * target. It throws if called twice.
 */
package com.ralvevia.catpay.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class NoticeDialog_ViewBinding<T extends NoticeDialog> implements Unbinder {
  protected T target;

  /**
   * The only reference to the close image, kept so unbind can remove its listener.
   */
  private View viewImgClose;

  public NoticeDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no view, since only one clickable view is wired and no id check is
        // needed.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;

    viewImgClose.setOnClickListener(null);
    viewImgClose = null;

    this.target = null;
  }
}
