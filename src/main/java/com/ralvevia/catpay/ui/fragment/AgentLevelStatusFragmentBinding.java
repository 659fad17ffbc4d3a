/*
 * Binds the views of an AgentLevelStatusFragment layout into the fragment's fields and sends
 * clicks on two of them to the fragment's onClick. unbind undoes all of this. The constructor
 * looks up each view by resource id in source through the Finder, and a missing required id stops
 * the binding with an error that names the field. The fragment may use these fields only between
 * construction and unbind, and unbind can run once per binding.
 */
package com.ralvevia.catpay.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class AgentLevelStatusFragmentBinding<T extends AgentLevelStatusFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener from the re-apply view, because the target's own field
   * is cleared separately.
   */
  private View reApplyView;

  private View tvCancelView;

  public AgentLevelStatusFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.mTvVerifyContent = finder.findRequiredViewAsType(source, R.id.verify_content, "field 'mTvVerifyContent'", TextView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.name, "field 'mTvName'", TextView.class);
    target.mTvAgentLevel = finder.findRequiredViewAsType(source, R.id.agent_level, "field 'mTvAgentLevel'", TextView.class);
    // Found once as a plain View, so the same instance is cast into the TextView field and also
    // given the listener.
    view = finder.findRequiredView(source, R.id.re_apply, "field 'mReApplyButton' and method 'onClick'");
    target.mReApplyButton = finder.castView(view, R.id.re_apply, "field 'mReApplyButton'", TextView.class);
    reApplyView = view;
    // Both clickable views report to the single onClick, so the fragment must tell them apart by
    // the view passed in. The debouncing listener ignores taps that arrive before it re-enables
    // itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.mTvVerifyContent = null;
    target.mTvName = null;
    target.mTvAgentLevel = null;
    target.mReApplyButton = null;
    target.tvCancel = null;

    // The listeners capture the constructor's target and not this field, so they must be removed
    // here. Otherwise the views would keep the fragment reachable after unbind.
    reApplyView.setOnClickListener(null);
    reApplyView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    this.target = null;
  }
}
