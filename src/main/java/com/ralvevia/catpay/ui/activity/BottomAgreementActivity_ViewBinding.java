/*
 * Binds the bar title, the sliding tab layout, the view pager and the message button of a
 * BottomAgreementActivity. Clicks on ib_message and on back both go to onViewClicked(v).
 * ib_message is also stored on the target, while back is kept only here. unbind() may run once: it
 * nulls the four fields, detaches both listeners and releases the target.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralvevia.catpay.R;

public class BottomAgreementActivity_ViewBinding<T extends BottomAgreementActivity> implements Unbinder {
  protected T target;

  private View viewIbMessage;
  private View viewBack;

  public BottomAgreementActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.barTitle = finder.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The view is looked up once and cast to ImageButton, so the field and the listener share the
    // same object.
    view = finder.findRequiredView(source, R.id.ib_message, "field 'ibMessage' and method 'onViewClicked'");
    target.ibMessage = finder.castView(view, R.id.ib_message, "field 'ibMessage'", ImageButton.class);
    viewIbMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // back is used only for its click, so it never appears on the target.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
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
    // Guards against calling unbind() twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.barTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ibMessage = null;

    // Both listeners are cleared so neither view holds the target after unbinding.
    viewIbMessage.setOnClickListener(null);
    viewIbMessage = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
