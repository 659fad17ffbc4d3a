/*
 * Binds the device search screen's mobile input, list and OK text view to the activity and sends
 * clicks on the OK and cancel views to its onViewClicked. Views are found by id through the
 * Finder, which throws if a required one is absent or of another class. unbind clears the fields,
 * detaches both listeners and works only once.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class DevicesSearchActivityBinding<T extends DevicesSearchActivity> implements Unbinder {
  protected T target;

  private View okView;

  private View cancelView;

  public DevicesSearchActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.edtMobile = finder.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    View view;
    // The OK view is both stored in tvOk and given a listener, so it is looked up once and cast
    // afterwards.
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cancel is bound for clicks only; cancelView is its sole reference.
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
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
    // Guards against a second unbind, since target becomes null only as the last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtMobile = null;
    target.rvData = null;
    target.tvOk = null;

    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
