/*
 * Binds a MyProfitActivity's eight text views and routes clicks from the time text, the back
 * button and the ok view to one onViewClicked(View). The time view is both a field and a click
 * source, so it is found once and reused for both. unbind clears the fields, detaches the three
 * listeners and nulls target, so a second call fails.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class MyProfitActivityBinder<T extends MyProfitActivity> implements Unbinder {
  protected T target;

  private View timeView;

  private View backView;

  private View okView;

  public MyProfitActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMsg = finder.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // One lookup serves two bindings, and the description names both so a missing tv_time error
    // points at the field and the method.
    timeView = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    // castView checks that the already-found view is a TextView and throws with the given
    // description if it is not, instead of failing later at first use.
    target.tvTime = finder.castView(timeView, R.id.tv_time, "field 'tvTime'", TextView.class);
    timeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvProfit = finder.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvReward = finder.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.tvActivation = finder.findRequiredViewAsType(source, R.id.tv_activation, "field 'tvActivation'", TextView.class);
    target.tvService = finder.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    backView = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    okView = finder.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    okView.setOnClickListener(new DebouncingOnClickListener() {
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
    target.tvMsg = null;
    target.tvMoney = null;
    // The same view instance is also held in timeView, which is why both references are cleared,
    // here and below.
    target.tvTime = null;
    target.tvProfit = null;
    target.tvReward = null;
    target.tvActivation = null;
    target.tvService = null;

    timeView.setOnClickListener(null);
    timeView = null;
    backView.setOnClickListener(null);
    backView = null;
    okView.setOnClickListener(null);
    okView = null;

    this.target = null;
  }
}
