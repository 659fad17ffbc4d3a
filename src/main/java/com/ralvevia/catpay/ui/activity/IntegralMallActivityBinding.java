/*
 * Connects an IntegralMallActivity to its score and instruction labels, record button, list, title
 * and refresh layout, and forwards clicks on the record and back buttons to its onClick, which
 * must then tell the two apart by the view it receives. unbind nulls each bound field, detaches
 * both listeners and clears target, so a second unbind throws.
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

public class IntegralMallActivityBinding<T extends IntegralMallActivity> implements Unbinder {
  protected T target;

  private View viewRecord;

  private View viewIbBack;

  public IntegralMallActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id stops the constructor with an exception that names the
    // field, and the fields below it stay unset.
    target.mTvScore = finder.findRequiredViewAsType(source, R.id.score, "field 'mTvScore'", TextView.class);
    target.mTvInstruction = finder.findRequiredViewAsType(source, R.id.instruction, "field 'mTvInstruction'", TextView.class);
    view = finder.findRequiredView(source, R.id.record, "field 'mBtRecord' and method 'onClick'");
    target.mBtRecord = finder.castView(view, R.id.record, "field 'mBtRecord'", TextView.class);
    viewRecord = view;
    // The debouncing listener ignores further clicks until the main thread runs the reset it posts
    // after a click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'recyclerView'", RecyclerView.class);
    target.mTvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvBarTitle'", TextView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    viewIbBack = view;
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

    target.mTvScore = null;
    target.mTvInstruction = null;
    target.mBtRecord = null;
    target.recyclerView = null;
    target.mTvBarTitle = null;
    target.refreshLayout = null;

    // Detaching matters here because each anonymous listener still refers to the target.
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;

    this.target = null;
  }
}
