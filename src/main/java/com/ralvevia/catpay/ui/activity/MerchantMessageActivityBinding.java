/*
 * Binds MerchantMessageActivity's layout through ButterKnife. The constructor fills thirteen
 * activity fields: ten text views, two image views and a list. It gives five views debounced click
 * listeners that all forward to onViewClicked(View), and ib_back is the only one of them with no
 * activity field. unbind() undoes both steps and rejects a second call.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class MerchantMessageActivityBinding<T extends MerchantMessageActivity> implements Unbinder {
  protected T target;

  /**
   * Private copies of the clickable views, kept so unbind() can detach listeners after the
   * activity fields are already null.
   */
  private View tvPhoneView;

  private View tvMobilePhoneView;

  private View imgCopyView;

  private View imgCopyPhoneView;

  private View ibBackView;

  /**
   * Every lookup is required, so a layout lacking one of these IDs, or holding a view of another
   * class, makes construction throw with the quoted field or method name.
   */
  public MerchantMessageActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRecommend = finder.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    // Found once and used twice: cast into tvPhone and remembered in tvPhoneView, so the field and
    // the listener refer to the same view.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    // The two phone texts and the two copy icons share one handler, which receives the clicked
    // view and has to branch on its ID. Debouncing drops a repeat tap that arrives before the
    // first click is released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvTotalCount = finder.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_mobile_phone, "field 'tvMobilePhone' and method 'onViewClicked'");
    target.tvMobilePhone = finder.castView(view, R.id.tv_mobile_phone, "field 'tvMobilePhone'", TextView.class);
    tvMobilePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_copy, "field 'imgCopy' and method 'onViewClicked'");
    target.imgCopy = finder.castView(view, R.id.img_copy, "field 'imgCopy'", ImageView.class);
    imgCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_copy_phone, "field 'imgCopyPhone' and method 'onViewClicked'");
    target.imgCopyPhone = finder.castView(view, R.id.img_copy_phone, "field 'imgCopyPhone'", ImageView.class);
    imgCopyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // The back button is bound only for its click, so the activity holds no field for it.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = view;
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
    // Fails fast on a repeated unbind(), before the null View fields below would throw a less
    // clear exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvNumber = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvRecommend = null;
    target.tvPhone = null;
    target.tvTotalMoney = null;
    target.tvTotalCount = null;
    target.tvMobilePhone = null;
    target.imgCopy = null;
    target.imgCopyPhone = null;
    target.rvData = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which capture the
    // target activity.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvMobilePhoneView.setOnClickListener(null);
    tvMobilePhoneView = null;
    imgCopyView.setOnClickListener(null);
    imgCopyView = null;
    imgCopyPhoneView.setOnClickListener(null);
    imgCopyPhoneView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;

    // Nulled last so any later unbind() hits the check above.
    this.target = null;
  }
}
