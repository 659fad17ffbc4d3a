/*
 * Connects a TeamMachinesActivity to its title, message, three count texts and tab group. Back
 * clicks go to a no-argument onViewClicked. unbind clears the six fields and the back listener,
 * and it may run only once.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.widget.RadioGroupPlus;

public class TeamMachinesActivityBinding<T extends TeamMachinesActivity> implements Unbinder {
  protected T target;

  /**
   * The only handle unbind has to the back view, which the activity does not store.
   */
  private View ibBackView;

  public TeamMachinesActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMsg = finder.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvBinCount = finder.findRequiredViewAsType(source, R.id.tv_bin_count, "field 'tvBinCount'", TextView.class);
    target.tvActivationCount = finder.findRequiredViewAsType(source, R.id.tv_activation_count, "field 'tvActivationCount'", TextView.class);
    // tabView only gets a field; tab selection is not wired here and is left to the activity.
    target.tabView = finder.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", RadioGroupPlus.class);
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler receives no view, so it serves back alone.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvMsg = null;
    target.tvCount = null;
    target.tvBinCount = null;
    target.tvActivationCount = null;
    target.tabView = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;

    this.target = null;
  }
}
