/*
 * Binds a WithdrawActivity's title TextView, data RecyclerView and message ImageButton, and routes
 * clicks on ib_message, ib_back and tv_ok to onViewClicked with the clicked view. Each clickable
 * view is also held in a private field so unbind can remove its listener; unbind then clears
 * target and throws if it is called again.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class WithdrawActivityBinder<T extends WithdrawActivity> implements Unbinder {
  protected T target;

  private View viewIbMessage;

  private View viewIbBack;

  private View viewTvOk;

  public WithdrawActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    View view;
    // ib_message serves both as the ibMessage field, cast to ImageButton, and as a click source,
    // so one lookup feeds both.
    view = finder.findRequiredView(source, R.id.ib_message, "field 'ibMessage' and method 'onViewClicked'");
    target.ibMessage = finder.castView(view, R.id.ib_message, "field 'ibMessage'", ImageButton.class);
    viewIbMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_ok is bound only for clicks here; the activity gets no field for it.
    view = finder.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    viewTvOk = view;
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
    // Only the three target fields are nulled; any adapter or other state the activity set on
    // these views is left untouched by unbind.
    target.tvTitle = null;
    target.rvData = null;
    target.ibMessage = null;

    viewIbMessage.setOnClickListener(null);
    viewIbMessage = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;

    this.target = null;
  }
}
