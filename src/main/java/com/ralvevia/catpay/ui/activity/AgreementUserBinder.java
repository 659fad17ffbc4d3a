/*
 * Binds the mobile input, the list and the refresh layout of an AgreementUserActivity, and sends
 * clicks on view_back to its onClick(). unbind() reverses this once: it nulls the fields, removes
 * the listener and clears the target.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AgreementUserBinder<T extends AgreementUserActivity> implements Unbinder {
  protected T target;

  private View viewViewBack;

  public AgreementUserBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.edtMobile = finder.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // view_back has no target field; viewViewBack keeps it only so unbind() can remove its
    // listener.
    view = finder.findRequiredView(source, R.id.view_back, "method 'onClick'");
    viewViewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClick() takes no view, so this binding assumes view_back is its only caller.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(), which would otherwise dereference the already-nulled view
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtMobile = null;
    target.rvData = null;
    target.refreshLayout = null;

    viewViewBack.setOnClickListener(null);
    viewViewBack = null;

    this.target = null;
  }
}
