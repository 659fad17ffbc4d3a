/*
 * Binds the bar title TextView of an AgentLevelActivity and sends clicks on the back view to its
 * onClick through a debouncing listener; unbind clears the field and the listener and may be
 * called only once.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class AgentLevelActivityBinder<T extends AgentLevelActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  public AgentLevelActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvBarTitle = finder.findRequiredViewAsType(source, R.id.bar_title, "field 'mTvBarTitle'", TextView.class);
    View view;
    // The back view gets no field on the target, so viewBack is the only handle unbind has for
    // removing its listener.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTvBarTitle = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
