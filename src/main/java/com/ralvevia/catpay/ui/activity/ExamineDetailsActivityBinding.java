/*
 * Binds the examine details screen to its activity. Twenty display views (sixteen TextViews, two
 * ImageViews, a RecyclerView and a LinearLayout) are copied into activity fields, and the examine,
 * cancel and back views share one click handler. Every lookup goes through the Finder, which
 * throws IllegalStateException naming the field when an id is missing or the view has the wrong
 * class, so the layout must contain all of them. Clickable views are also kept in this binding so
 * unbind can detach them after the activity's fields are nulled. unbind works once and throws on a
 * second call.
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

public class ExamineDetailsActivityBinding<T extends ExamineDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Separate from target.tvExamine so the listener can still be removed after unbind has nulled
   * that field.
   */
  private View examineView;

  private View cancelView;

  private View backView;

  public ExamineDetailsActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // imgStatus and imgIcon are the only ImageView lookups; if either id is given another view
    // class in the layout, this constructor throws.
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
    // viewData is typed as LinearLayout, so view_data must resolve to a LinearLayout or a
    // subclass.
    target.viewData = finder.findRequiredViewAsType(source, R.id.view_data, "field 'viewData'", LinearLayout.class);
    View view;
    // tvExamine and tvCancel each need both a field and a listener, so each is found once with
    // findRequiredView and then cast with castView.
    view = finder.findRequiredView(source, R.id.tv_examine, "field 'tvExamine' and method 'onViewClicked'");
    target.tvExamine = finder.castView(view, R.id.tv_examine, "field 'tvExamine'", TextView.class);
    examineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, which is how onViewClicked separates examine, cancel and
        // back.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back has no activity field; backView is its only holder.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    backView = view;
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

    // Every field set in the constructor is cleared here; a field added there but not here would
    // keep its view reachable after unbind.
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
    target.tvExamine = null;
    target.tvCancel = null;

    // Listeners are removed through this binding's own references, because two of the activity
    // fields holding these views are already null.
    examineView.setOnClickListener(null);
    examineView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Cleared last so that a repeat call hits the guard above.
    this.target = null;
  }
}
