/*
 * Binds an AgentLevelApplyFragment's name text view and recycler view, and sends clicks on the
 * apply view to the fragment's onClick. The constructor does all of the binding. unbind undoes it
 * once, and keeps the apply view in a field so its listener can be detached.
 */
package com.ralvevia.catpay.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class AgentLevelApplyFragmentUnbinder<T extends AgentLevelApplyFragment> implements Unbinder {
  protected T target;

  private View applyView;

  public AgentLevelApplyFragmentUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvName = finder.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvData'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.apply, "method 'onClick'");
    applyView = view;
    // DebouncingOnClickListener passes each click it accepts to doClick, which hands the clicked
    // view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvName = null;
    target.rvData = null;

    // The listener is removed so the apply view no longer refers to this target.
    applyView.setOnClickListener(null);
    applyView = null;

    this.target = null;
  }
}
