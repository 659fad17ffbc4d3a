/*
 * Binds the proportion text, the title, the right-hand label, the list and the refresh layout of
 * an AlterRecordActivity. Three clickable views, ib_back, view_blank and click_proportion, all
 * forward to the single handler onViewClicked(v). None of those three is stored on the target, so
 * the binder keeps them in its own fields for unbind(). unbind() may be called once; it nulls the
 * target's view fields, detaches the three listeners and clears the target.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AlterRecordBinder<T extends AlterRecordActivity> implements Unbinder {
  protected T target;

  private View viewIbBack;
  private View viewViewBlank;
  private View viewClickProportion;

  public AlterRecordBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvProportion = finder.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tvProportion'", TextView.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Because all three listeners pass the clicked View to the same handler, the target must
    // branch on that view to know which one was tapped.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewIbBack = view;
    // The listeners are debounced, so a second tap that arrives before the main thread re-enables
    // clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.view_blank, "method 'onViewClicked'");
    viewViewBlank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.click_proportion, "method 'onViewClicked'");
    viewClickProportion = view;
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
    // Throws if the bindings were already cleared, so a double unbind is reported instead of
    // failing on null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvProportion = null;
    target.rvData = null;
    target.refreshLayout = null;
    target.tvTitle = null;
    target.tvRight = null;

    // Listener removal is in the same order as binding; each view reference is dropped right after
    // its listener is cleared.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewViewBlank.setOnClickListener(null);
    viewViewBlank = null;
    viewClickProportion.setOnClickListener(null);
    viewClickProportion = null;

    this.target = null;
  }
}
