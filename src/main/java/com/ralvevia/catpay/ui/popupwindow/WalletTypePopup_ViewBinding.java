/*
 * Links WalletTypePopup to its layout. Six text entries are stored in the popup's fields and,
 * along with view_dismiss, send debounced taps to one onViewClicked(View), which must tell them
 * apart by the view it gets. Seven views are held here as well so unbind can remove their
 * listeners. unbind may run only once; it nulls the six popup fields, then detaches and drops the
 * seven listeners, and finally the target.
 */
package com.ralvevia.catpay.ui.popupwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class WalletTypePopup_ViewBinding<T extends WalletTypePopup> implements Unbinder {
  protected T target;

  private View viewTvAll;
  private View viewTvRecharge;
  private View viewTvActivate;
  private View viewTvWithdrawal;
  private View viewTvSpending;
  private View viewTvCallback;
  /**
   * view_dismiss is the one clickable view with no popup field; this reference is the only handle
   * unbind has on it.
   */
  private View viewViewDismiss;

  public WalletTypePopup_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the method because the view serves both; it appears
    // in the error if tv_all is absent.
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before it is stored, and fails with the
    // field name otherwise.
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewTvAll = view;
    // Each listener holds the final target parameter, not this.target, so it keeps calling the
    // popup until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = finder.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    viewTvRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activate, "field 'tvActivate' and method 'onViewClicked'");
    target.tvActivate = finder.castView(view, R.id.tv_activate, "field 'tvActivate'", TextView.class);
    viewTvActivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_withdrawal, "field 'tvWithdrawal' and method 'onViewClicked'");
    target.tvWithdrawal = finder.castView(view, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
    viewTvWithdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_spending, "field 'tvSpending' and method 'onViewClicked'");
    target.tvSpending = finder.castView(view, R.id.tv_spending, "field 'tvSpending'", TextView.class);
    viewTvSpending = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_callback, "field 'tvCallback' and method 'onViewClicked'");
    target.tvCallback = finder.castView(view, R.id.tv_callback, "field 'tvCallback'", TextView.class);
    viewTvCallback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up last, so a missing view_dismiss throws after the six text fields are already set
    // on the popup.
    view = finder.findRequiredView(source, R.id.view_dismiss, "method 'onViewClicked'");
    viewViewDismiss = view;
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
    // Once unbind has finished, target is null, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the six text entries are popup fields; view_dismiss is cleared below with the other
    // listener holders.
    target.tvAll = null;
    target.tvRecharge = null;
    target.tvActivate = null;
    target.tvWithdrawal = null;
    target.tvSpending = null;
    target.tvCallback = null;

    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvRecharge.setOnClickListener(null);
    viewTvRecharge = null;
    viewTvActivate.setOnClickListener(null);
    viewTvActivate = null;
    viewTvWithdrawal.setOnClickListener(null);
    viewTvWithdrawal = null;
    viewTvSpending.setOnClickListener(null);
    viewTvSpending = null;
    viewTvCallback.setOnClickListener(null);
    viewTvCallback = null;
    viewViewDismiss.setOnClickListener(null);
    viewViewDismiss = null;

    this.target = null;
  }
}
