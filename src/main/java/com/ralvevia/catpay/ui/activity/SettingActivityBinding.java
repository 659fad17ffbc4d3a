/*
 * Connects a SettingActivity to its title and exit button. It sends clicks on six views (exit,
 * back, receive address, nickname, update password and update version) to one onClick. unbind
 * clears the two activity fields and detaches all six listeners, and it may run only once.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class SettingActivityBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Six saved handles, one per click source, because the activity keeps only the exit button and
   * unbind still has to reach the other five.
   */
  private View btnExitView;

  private View ibBackView;

  private View trReceiveAddressView;

  private View viewNickView;

  private View trUpdatePwdView;

  private View trUpdateVersionView;

  public SettingActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The exit view is both a field and a click source, so it is kept untyped for the listener and
    // cast to Button for the field.
    view = finder.findRequiredView(source, R.id.btn_exit, "field 'mBtnExit' and method 'onClick'");
    target.mBtnExit = finder.castView(view, R.id.btn_exit, "field 'mBtnExit'", Button.class);
    btnExitView = view;
    // The listener captures the final target; debouncing drops rapid repeat taps, so exit runs
    // onClick once per double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining five views have no field, so onClick must branch on the id of the view it is
    // passed.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tr_receive_address, "method 'onClick'");
    trReceiveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.view_nick, "method 'onClick'");
    viewNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tr_update_pwd, "method 'onClick'");
    trUpdatePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tr_update_version, "method 'onClick'");
    trUpdateVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only two activity fields are bound, so only two are cleared; the other views are reached
    // through the handles below.
    target.mTvTitle = null;
    target.mBtnExit = null;

    // Removing the listeners drops the views' references to the activity that each listener
    // captured.
    btnExitView.setOnClickListener(null);
    btnExitView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    trReceiveAddressView.setOnClickListener(null);
    trReceiveAddressView = null;
    viewNickView.setOnClickListener(null);
    viewNickView = null;
    trUpdatePwdView.setOnClickListener(null);
    trUpdatePwdView = null;
    trUpdateVersionView.setOnClickListener(null);
    trUpdateVersionView = null;

    this.target = null;
  }
}
