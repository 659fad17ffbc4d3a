/*
 * Binds a PhotoViewActivity's view pager and position text into its fields and clears them on
 * unbind. No clicks are wired, so there are no listeners to detach.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class PhotoViewActivityBinder<T extends PhotoViewActivity> implements Unbinder {
  protected T target;

  public PhotoViewActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mViewPager = finder.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mTvPosition = finder.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target once lets a repeat unbind fail fast with IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mTvPosition = null;

    this.target = null;
  }
}
