/*
 * Binds DevicesConfirmFragment's icon and three text views from source and turns taps on
 * click_view into calls to the fragment's no-argument onViewClicked. click_view lives only in this
 * binding's viewClickView, which is what lets unbind detach its listener. unbind also nulls the
 * four fragment fields and then the target.
 */
package com.ralvevia.catpay.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class DevicesConfirmFragmentUnbinder<T extends DevicesConfirmFragment> implements Unbinder {
  protected T target;

  private View viewClickView;

  public DevicesConfirmFragmentUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvNext = finder.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    // Only the click matters for click_view, so it is found without a cast; a missing id still
    // throws with the quoted method name.
    view = finder.findRequiredView(source, R.id.click_view, "method 'onViewClicked'");
    viewClickView = view;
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

    target.imgIcon = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvNext = null;

    viewClickView.setOnClickListener(null);
    viewClickView = null;

    this.target = null;
  }
}
