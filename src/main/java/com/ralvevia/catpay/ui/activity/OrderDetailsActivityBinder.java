/*
 * Binds twenty views of an OrderDetailsActivity into same-named fields and forwards back-button
 * clicks to onViewClicked(). These cover the status image, the contact and address texts, the item
 * icon and texts, score, count, totals, time stamps, remark, a recycler list and a linear layout.
 * Lookups run in the order written, so the first missing or mistyped id stops the constructor with
 * an exception and leaves the earlier fields already assigned. unbind nulls every bound field,
 * detaches the back listener and nulls target, after which the binder cannot be reused.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class OrderDetailsActivityBinder<T extends OrderDetailsActivity> implements Unbinder {
  protected T target;

  private View backView;

  public OrderDetailsActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType both finds the view and checks its class, so a layout where, for
    // example, tv_status is not a TextView fails here with the quoted field name in the message.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgStatus = finder.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvScore = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTotalScore = finder.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    target.tvMsg = finder.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvCreateTime = finder.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvExamineTime = finder.findRequiredViewAsType(source, R.id.tv_examine_time, "field 'tvExamineTime'", TextView.class);
    target.tvConfirmTime = finder.findRequiredViewAsType(source, R.id.tv_confirm_time, "field 'tvConfirmTime'", TextView.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // view_data is bound as a LinearLayout, so the layout element with that id has to be a
    // LinearLayout or a subclass of it.
    target.viewData = finder.findRequiredViewAsType(source, R.id.view_data, "field 'viewData'", LinearLayout.class);
    backView = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // This nulling list mirrors the constructor one for one; a field added there without a
    // matching line here keeps its view reachable after unbind.
    target.tvTitle = null;
    target.imgStatus = null;
    target.tvStatus = null;
    target.tvUserName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.imgIcon = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvScore = null;
    target.tvCount = null;
    target.tvTotalScore = null;
    target.tvMsg = null;
    target.tvNumber = null;
    target.tvCreateTime = null;
    target.tvExamineTime = null;
    target.tvConfirmTime = null;
    target.tvRemark = null;
    target.rvData = null;
    target.viewData = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
