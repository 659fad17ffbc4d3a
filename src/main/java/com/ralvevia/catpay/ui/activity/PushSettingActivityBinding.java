/*
 * Binds a PushSettingActivity's start and end views, switch button and title, and routes taps on
 * the start, end and back views to onViewClicked(View). The start and end views are both fields
 * the activity holds and click sources, so each is found once and cast. unbind reverses the
 * constructor and throws if called again.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.suke.widget.SwitchButton;

public class PushSettingActivityBinding<T extends PushSettingActivity> implements Unbinder {
  protected T target;

  private View viewTvStart;
  private View viewTvEnd;
  private View viewIbBack;

  public PushSettingActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when R.id.tv_start is absent and names both the field and the method
    // in its message, so a layout change surfaces at binding time rather than on the first tap.
    view = finder.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = finder.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    viewTvStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = finder.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    viewTvEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // switchButton gets no listener from this class; it is only assigned to the field.
    target.switchButton = finder.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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

    target.tvStart = null;
    target.tvEnd = null;
    target.switchButton = null;
    target.tvTitle = null;

    viewTvStart.setOnClickListener(null);
    viewTvStart = null;
    viewTvEnd.setOnClickListener(null);
    viewTvEnd = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;

    this.target = null;
  }
}
