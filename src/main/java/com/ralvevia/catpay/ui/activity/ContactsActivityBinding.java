/*
 * Binds the contacts screen's views into fields of the given activity, routes clicks on four views
 * to its onViewClicked, and undoes all of it on unbind. The constructor looks up each view by
 * resource id through the Finder and casts it where a typed field is needed. It also keeps its own
 * reference to every clickable view, so the listeners can still be detached after the activity's
 * fields are cleared. unbind may run once per binding; a second call finds target null and throws.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ContactsActivityBinding<T extends ContactsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what marks the bindings as cleared.
   */
  protected T target;

  /**
   * Held apart from target.ibMessage because unbind nulls that field before it detaches this
   * view's listener.
   */
  private View ibMessageView;

  private View backView;

  private View searchView;

  private View phoneView;

  public ContactsActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
    // message, when the id is missing from the layout or the view is not a TextView.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // One lookup serves both the ibMessage field and its click handler; castView then checks the
    // class without searching again.
    view = finder.findRequiredView(source, R.id.ib_message, "field 'ibMessage' and method 'onViewClicked'");
    target.ibMessage = finder.castView(view, R.id.ib_message, "field 'ibMessage'", ImageButton.class);
    ibMessageView = view;
    // A debouncing listener drops a click that arrives before the previous debounced click has
    // been handed off, so a quick double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, which is the only way the shared handler can tell the
        // message, back, search and phone views apart.
        target.onViewClicked(v);
      }
    });
    target.tvFirst = finder.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The back button has no activity field; backView alone holds it, for detaching in unbind.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.click_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_phone, "method 'onViewClicked'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the method keep using target while this.target is cleared only at the very
    // end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ibMessage = null;
    target.tvFirst = null;
    target.tvName = null;
    target.tvLevel = null;
    target.tabLayout = null;
    target.viewPager = null;

    ibMessageView.setOnClickListener(null);
    ibMessageView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;

    this.target = null;
  }
}
