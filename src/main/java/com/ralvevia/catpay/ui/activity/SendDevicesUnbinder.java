/*
 * Looks up the send-devices screen's views by id inside the given source. It stores nine of them
 * in the target activity's fields and sends clicks from nine views to the target's
 * onViewClicked(View). All binding happens in the constructor, so the layout holding these ids
 * must already be present in the source. A missing id or a wrong widget type makes the finder
 * throw rather than leave a null field. unbind() reverses both the fields and the listeners, and
 * it may run only once per instance.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * T is bounded by the activity type, so subclasses can use the same binding. The fields written
 * here must be visible from this package because they are assigned directly.
 */
public class SendDevicesUnbinder<T extends SendDevicesActivity> implements Unbinder {
  protected T target;

  /**
   * Every view that gets a click listener is kept here, including back, message, start icon, end
   * icon and search, which have no field on the target. unbind() needs these references to remove
   * the listeners.
   */
  private View viewImgAll;
  private View viewTvOk;
  private View viewTvStart;
  private View viewTvEnd;
  private View viewBack;
  private View viewIbMessage;
  private View viewImgEnd;
  private View viewImgStart;
  private View viewTvSearch;

  public SendDevicesUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string is used only in the finder's error message. The view is found once
    // and reused for both the field and the listener.
    view = finder.findRequiredView(source, R.id.img_all, "field 'imgAll' and method 'onViewClicked'");
    target.imgAll = finder.castView(view, R.id.img_all, "field 'imgAll'", ImageView.class);
    viewImgAll = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // re-enabled on the main thread, so a quick double tap reaches onViewClicked once. Each
    // listener passes the clicked view, and the activity tells the nine sources apart from it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSelect = finder.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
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
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvCountMsg = finder.findRequiredViewAsType(source, R.id.tv_count_msg, "field 'tvCountMsg'", TextView.class);
    // From here on the views are bound for clicks only, so the activity sees them only as the View
    // argument of onViewClicked.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_message, "method 'onViewClicked'");
    viewIbMessage = view;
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
    view = finder.findRequiredView(source, R.id.img_start, "method 'onViewClicked'");
    viewImgStart = view;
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
    // this.target is nulled at the end, so a second call throws here before it reaches the
    // already-cleared listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgAll = null;
    target.tvSelect = null;
    target.tvSize = null;
    target.tvOk = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.refreshLayout = null;
    target.rvData = null;
    target.tvCountMsg = null;

    // Each anonymous listener holds the final target captured by the constructor. Removing the
    // listeners stops the views from keeping the activity reachable.
    viewImgAll.setOnClickListener(null);
    viewImgAll = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewTvStart.setOnClickListener(null);
    viewTvStart = null;
    viewTvEnd.setOnClickListener(null);
    viewTvEnd = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewIbMessage.setOnClickListener(null);
    viewIbMessage = null;
    viewImgEnd.setOnClickListener(null);
    viewImgEnd = null;
    viewImgStart.setOnClickListener(null);
    viewImgStart = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;

    this.target = null;
  }
}
