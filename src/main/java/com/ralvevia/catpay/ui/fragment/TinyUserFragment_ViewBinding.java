/*
 * Fills four of TinyUserFragment's fields, three texts and an image, from source and sends
 * debounced taps on btn_share to its onClick(View). The button itself is stored only in
 * viewBtnShare. unbind nulls the four fragment fields, removes that listener and releases the
 * target, and throws if called again.
 */
package com.ralvevia.catpay.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class TinyUserFragment_ViewBinding<T extends TinyUserFragment> implements Unbinder {
  protected T target;

  private View viewBtnShare;

  public TinyUserFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvInviteCode = finder.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mTvInviteCode'", TextView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.imgCode = finder.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    target.tvFirst = finder.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", TextView.class);
    // Here the handler is onClick, not onViewClicked, and it receives the view, so the fragment
    // can check which view fired.
    view = finder.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    viewBtnShare = view;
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

    target.mTvInviteCode = null;
    target.mTvName = null;
    target.imgCode = null;
    target.tvFirst = null;

    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;

    this.target = null;
  }
}
