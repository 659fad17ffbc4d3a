/*
 * Fills a MachinesInfoActivity's text fields for title, number, user, phone, user name, bin
 * status, status and message, and sends clicks on the phone label and back button to onViewClicked
 * along with the clicked view. unbind nulls each of those fields and detaches both listeners, and
 * a second call throws because target is already gone.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class MachinesInfoActivityBinding<T extends MachinesInfoActivity> implements Unbinder {
  protected T target;

  private View viewTvPhone;

  private View viewIbBack;

  public MachinesInfoActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvUser = finder.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    // The phone label is both displayed text and a click target, so it is found once, cast to
    // TextView for the field and kept in viewTvPhone for unbind.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same method, so onViewClicked has to tell the phone label from
        // the back button by v.
        target.onViewClicked(v);
      }
    });
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvBinStatus = finder.findRequiredViewAsType(source, R.id.tv_bin_status, "field 'tvBinStatus'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvMsg = finder.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvNumber = null;
    target.tvUser = null;
    target.tvPhone = null;
    target.tvUserName = null;
    target.tvBinStatus = null;
    target.tvStatus = null;
    target.tvMsg = null;

    // Detaching the listeners drops the target that each one captured.
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;

    this.target = null;
  }
}
