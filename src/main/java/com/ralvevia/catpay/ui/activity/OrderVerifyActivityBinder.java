/*
 * Binds an OrderVerifyActivity's display views and the edtContent input into its fields, and
 * routes taps on the back button, the address row and the pay view to one onViewClicked(View). The
 * three click views are kept privately only so unbind can detach them. Construction must finish
 * before unbind, and unbind runs once: it nulls the eleven fields, removes the three listeners,
 * then clears target.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class OrderVerifyActivityBinder<T extends OrderVerifyActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View addressView;

  private View payView;

  public OrderVerifyActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvScore = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvOrderName = finder.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvMsg = finder.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // edtContent must be an EditText in the layout; a plain TextView with this id would fail the
    // type check here.
    target.edtContent = finder.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.tvTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    backView = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    addressView = finder.findRequiredView(source, R.id.view_address, "method 'onViewClicked'");
    addressView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // All three listeners share one handler, so onViewClicked receives the tapped view and must
    // branch on its id (ib_back, view_address, tv_pay). Debouncing also means a fast double tap on
    // pay reaches it once.
    payView = finder.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    payView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.imgIcon = null;
    target.tvScore = null;
    target.tvOrderName = null;
    target.tvCount = null;
    target.tvMsg = null;
    target.tvAddress = null;
    target.edtContent = null;
    target.tvTotalPrice = null;

    backView.setOnClickListener(null);
    backView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    // Listeners are removed in the order they were set; the order between views does not matter,
    // but each listener must be removed before its field is nulled.
    payView.setOnClickListener(null);
    payView = null;

    this.target = null;
  }
}
