/*
 * Binds the title, invite code, name, first label and QR image of an InvitePartnerActivity layout
 * into the activity, and routes the back and share buttons to one shared onClick. unbind, allowed
 * once, clears those fields and both listeners so the views no longer point back at the activity.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class InvitePartnerActivityBinding<T extends InvitePartnerActivity> implements Unbinder {
  protected T target;

  private View viewIbBack;

  private View viewBtnShare;

  public InvitePartnerActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvInviteCode = finder.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mTvInviteCode'", TextView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.tvFirst = finder.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", TextView.class);
    target.mIvQrcode = finder.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The share button gets a listener but no field, so the activity can reach it only through the
    // view passed to onClick.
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
    // Reading the field into a local lets one null check reject a repeat call and also guard the
    // clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvInviteCode = null;
    target.mTvName = null;
    target.tvFirst = null;
    target.mIvQrcode = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;

    this.target = null;
  }
}
