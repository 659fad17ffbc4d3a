/*
 * Connects a SelectUserActivity to its mobile input, cancel and OK text views, and list. Clicks on
 * cancel and OK both go to onViewClicked. unbind clears the four fields and the two listeners, and
 * it may run only once.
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

public class SelectUserActivityBinding<T extends SelectUserActivity> implements Unbinder {
  protected T target;

  private View tvCancelView;

  /**
   * Saved only so unbind can detach the OK listener.
   */
  private View tvOkView;

  public SelectUserActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.edtMobile = finder.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    // The view is kept untyped for the listener and cast to TextView for the field; a missing id
    // or wrong type throws.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cancel and OK share onViewClicked, so the activity tells them apart by the view's id.
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rv_data only gets a field; if it is missing, the exception comes after the two listeners are
    // already attached.
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat unbind fails here because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtMobile = null;
    target.tvCancel = null;
    target.tvOk = null;
    target.rvData = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;

    this.target = null;
  }
}
