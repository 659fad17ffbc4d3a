/*
 * Connects the views of a NextDevicesActivity screen to its fields and feeds clicks from eleven
 * views into the single onViewClicked(View) handler, which receives the tapped view. Views that
 * the activity both reads and taps are found once and then cast: tvStart, tvEnd, tvOk, imgAll,
 * ibMessage and tvAddCount. Views that are only tapped get no field and are held only in this
 * class: ibBack, tvAddDevices, tvSearch, imgStart and imgEnd. The constructor runs every lookup up
 * front, so a layout missing any required ID fails at binding time, and unbind undoes it all and
 * can succeed only once.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are written directly on the target, so each one on NextDevicesActivity or its subclass T
 * must be visible from this package.
 */
public class NextDevicesUnbinder<T extends NextDevicesActivity> implements Unbinder {
  protected T target;

  /**
   * Eleven retained click views, one per listener attached in the constructor. unbind walks the
   * same list to detach each one.
   */
  private View viewTvStart;
  private View viewTvEnd;
  private View viewTvOk;
  private View viewImgAll;
  private View viewIbMessage;
  private View viewTvAddCount;
  private View viewIbBack;
  private View viewTvAddDevices;
  private View viewTvSearch;
  private View viewImgStart;
  private View viewImgEnd;

  /**
   * source is whatever the Finder searches, an activity or a root view, so the same code serves
   * either. The description strings appear only in the exception thrown when an ID is missing or
   * has the wrong type.
   */
  public NextDevicesUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    // tvStart is looked up once with findRequiredView and then checked against TextView with
    // castView, so the same View object backs both the field and the click listener.
    view = finder.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = finder.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    viewTvStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = finder.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    viewTvEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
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
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // imgAll is an ImageView yet shares one handler with the text views, so onViewClicked(View)
    // has to tell taps apart by the view it is given.
    view = finder.findRequiredView(source, R.id.img_all, "field 'imgAll' and method 'onViewClicked'");
    target.imgAll = finder.castView(view, R.id.img_all, "field 'imgAll'", ImageView.class);
    viewImgAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgNext = finder.findRequiredViewAsType(source, R.id.img_next, "field 'imgNext'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.ib_message, "field 'ibMessage' and method 'onViewClicked'");
    target.ibMessage = finder.castView(view, R.id.ib_message, "field 'ibMessage'", ImageButton.class);
    viewIbMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCountMsg = finder.findRequiredViewAsType(source, R.id.tv_count_msg, "field 'tvCountMsg'", TextView.class);
    // viewWait is typed as ConstraintLayout. If the view with that ID in the layout has another
    // type, findRequiredViewAsType throws rather than returning a mismatched view.
    target.viewWait = finder.findRequiredViewAsType(source, R.id.view_wait, "field 'viewWait'", ConstraintLayout.class);
    view = finder.findRequiredView(source, R.id.tv_add_count, "field 'tvAddCount' and method 'onViewClicked'");
    target.tvAddCount = finder.castView(view, R.id.tv_add_count, "field 'tvAddCount'", TextView.class);
    viewTvAddCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views are click-only. The target holds no field for them, so the retained
    // references are the only handles unbind has.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_devices, "method 'onViewClicked'");
    viewTvAddDevices = view;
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSize = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.rvData = null;
    target.tvOk = null;
    target.tvSelect = null;
    target.refreshLayout = null;
    target.imgAll = null;
    target.imgNext = null;
    target.tvTitle = null;
    target.ibMessage = null;
    target.tvName = null;
    target.tvCountMsg = null;
    target.viewWait = null;
    target.tvAddCount = null;

    // Each listener is cleared before its reference is dropped. Nulling the reference first would
    // leave the listener, and the target it captures, attached to the view.
    viewTvStart.setOnClickListener(null);
    viewTvStart = null;
    viewTvEnd.setOnClickListener(null);
    viewTvEnd = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewImgAll.setOnClickListener(null);
    viewImgAll = null;
    viewIbMessage.setOnClickListener(null);
    viewIbMessage = null;
    viewTvAddCount.setOnClickListener(null);
    viewTvAddCount = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewTvAddDevices.setOnClickListener(null);
    viewTvAddDevices = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewImgStart.setOnClickListener(null);
    viewImgStart = null;
    viewImgEnd.setOnClickListener(null);
    viewImgEnd = null;

    this.target = null;
  }
}
