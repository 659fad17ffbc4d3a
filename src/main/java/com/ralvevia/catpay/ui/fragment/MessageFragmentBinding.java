/*
 * Binds a MessageFragment layout. Eight view fields are filled by id, and two more views that have
 * no field get click listeners that forward to onViewClicked. unbind nulls the fields, removes
 * both listeners and clears target, so it can run only once.
 */
package com.ralvevia.catpay.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class MessageFragmentBinding<T extends MessageFragment> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here only so unbind can clear their listeners, because
   * neither has a field on the target.
   */
  private View clickView;

  private View msgView;

  public MessageFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvClass = finder.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMsg = finder.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    // viewNew and view are stored as plain Views, so no type cast is applied to them.
    target.viewNew = finder.findRequiredView(source, R.id.view_new, "field 'viewNew'");
    target.tvNotice = finder.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tvNoticeTime = finder.findRequiredViewAsType(source, R.id.tv_notice_time, "field 'tvNoticeTime'", TextView.class);
    target.tvNoticeMsg = finder.findRequiredViewAsType(source, R.id.tv_notice_msg, "field 'tvNoticeMsg'", TextView.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    view = finder.findRequiredView(source, R.id.view_click, "method 'onViewClicked'");
    clickView = view;
    // The debouncing listener ignores taps that come before it re-enables itself on the main
    // thread, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same handler serves view_click and view_msg, so onViewClicked must branch on the view it
    // receives.
    view = finder.findRequiredView(source, R.id.view_msg, "method 'onViewClicked'");
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvClass = null;
    target.tvTime = null;
    target.tvMsg = null;
    target.viewNew = null;
    target.tvNotice = null;
    target.tvNoticeTime = null;
    target.tvNoticeMsg = null;
    target.view = null;

    // Listeners are cleared here because they reference the fragment directly through the captured
    // target. They would outlive the binding otherwise.
    clickView.setOnClickListener(null);
    clickView = null;
    msgView.setOnClickListener(null);
    msgView = null;

    this.target = null;
  }
}
