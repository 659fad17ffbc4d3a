/*
 * Binds the exchange-confirmation screen of a ConfirmExchangeActivity: eleven view fields are
 * looked up in source, and six views (img_all, tv_ok, ib_back, img_start, img_end, tv_search)
 * forward their clicks to one onViewClicked, passing the clicked view. unbind nulls every target
 * field first, then detaches each listener in the order it was set, and finally clears target;
 * calling it again throws.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ConfirmExchangeActivityBinder<T extends ConfirmExchangeActivity> implements Unbinder {
  protected T target;

  private View viewImgAll;

  private View viewTvOk;

  private View viewIbBack;

  private View viewImgStart;

  private View viewImgEnd;

  private View viewTvSearch;

  public ConfirmExchangeActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtStart = finder.findRequiredViewAsType(source, R.id.edt_start, "field 'edtStart'", EditText.class);
    target.edtEnd = finder.findRequiredViewAsType(source, R.id.edt_end, "field 'edtEnd'", EditText.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    View view;
    // img_all is both a field and a click source: findRequiredView fetches it once, castView
    // checks that it is an ImageView, and the same view then gets the listener.
    view = finder.findRequiredView(source, R.id.img_all, "field 'imgAll' and method 'onViewClicked'");
    target.imgAll = finder.castView(view, R.id.img_all, "field 'imgAll'", ImageView.class);
    viewImgAll = view;
    // Each clickable view gets its own DebouncingOnClickListener, and all of them call the same
    // onViewClicked with the view that was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvSize and tvSelect sit between the click bindings but are plain field lookups with no
    // listener.
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSelect = finder.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    // ib_back, img_start, img_end and tv_search have no target field, so the private fields set
    // below are their only references for unbind.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_start, "method 'onViewClicked'");
    viewImgStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_end, "method 'onViewClicked'");
    viewImgEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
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
    // target is nulled at the end of unbind, so a repeat call throws here before it touches the
    // already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitle = null;
    target.edtStart = null;
    target.edtEnd = null;
    target.tvName = null;
    target.rvData = null;
    target.refreshLayout = null;
    target.tvCount = null;
    target.imgAll = null;
    target.tvSize = null;
    target.tvOk = null;
    target.tvSelect = null;

    // Listeners are removed from the views, not just the references dropped, so the views no
    // longer call back into the activity after unbind.
    viewImgAll.setOnClickListener(null);
    viewImgAll = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewImgStart.setOnClickListener(null);
    viewImgStart = null;
    viewImgEnd.setOnClickListener(null);
    viewImgEnd = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;

    this.target = null;
  }
}
