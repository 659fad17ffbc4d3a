/*
 * Connects a SplashActivity to its single ImageView; unbind clears the field and may run only
 * once.
 */
package com.ralvevia.catpay.ui.activity;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class SplashActivityBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  public SplashActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if imageView is missing from the layout or is not an ImageView.
    target.mImageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageView = null;

    this.target = null;
  }
}
