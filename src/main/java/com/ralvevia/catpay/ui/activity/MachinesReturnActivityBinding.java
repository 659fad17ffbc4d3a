/*
 * Wires a MachinesReturnActivity to its layout through ButterKnife. The constructor looks up
 * eleven views by resource ID and stores them in the activity's fields. It also gives ten views
 * debounced click listeners, and all of them forward to the one onViewClicked(View) handler. Five
 * of those clickable views are click targets only and live solely in this binder's private fields.
 * unbind() reverses all of this and may run only once per binding.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MachinesReturnActivityBinding<T extends MachinesReturnActivity> implements Unbinder {
  /**
   * Activity receiving the views. unbind() sets it to null, and that null is how a second unbind()
   * is detected.
   */
  protected T target;

  /**
   * Each private View field keeps a clickable view so unbind() can still detach its listener after
   * the activity fields have been nulled.
   */
  private View ibMessageView;

  private View tvStartView;

  private View tvEndView;

  private View clickUserView;

  private View imgAllView;

  private View backView;

  private View imgStartView;

  private View imgEndView;

  private View tvSearchView;

  private View tvOkView;

  /**
   * Finder decides where views come from, so source may be the activity itself or a root view.
   * Every lookup is required, so a missing ID or a view of another class throws with the quoted
   * field or method name.
   */
  public MachinesReturnActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener. Each such view is found once,
    // cast into the activity field, remembered for unbind(), then given its listener.
    View view;
    // The title field comes from the bar_title ID, not from a tv_title ID, so a rename in the
    // layout needs the matching change here.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.bar_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.ib_message, "field 'ibMessage' and method 'onViewClicked'");
    target.ibMessage = finder.castView(view, R.id.ib_message, "field 'ibMessage'", ImageButton.class);
    ibMessageView = view;
    // The debouncer drops further clicks on debounced views until the re-enable task posted by the
    // first click has run, so a fast double tap calls onViewClicked once. The handler gets the
    // clicked view and must tell the ten sources apart by its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = finder.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = finder.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = finder.findRequiredView(source, R.id.click_user, "field 'clickUser' and method 'onViewClicked'");
    target.clickUser = finder.castView(view, R.id.click_user, "field 'clickUser'", RelativeLayout.class);
    clickUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.img_all, "field 'imgAll' and method 'onViewClicked'");
    target.imgAll = finder.castView(view, R.id.img_all, "field 'imgAll'", ImageView.class);
    imgAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvSelect = finder.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    // From here on the views have no activity field; only the private copy keeps them reachable
    // for unbind().
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_start, "method 'onViewClicked'");
    imgStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_end, "method 'onViewClicked'");
    imgEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    tvOkView = view;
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
    // Checking the local copy first makes a repeated unbind() fail here, before it would
    // dereference the already nulled View fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ibMessage = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvName = null;
    target.clickUser = null;
    target.rvData = null;
    target.refreshLayout = null;
    target.imgAll = null;
    target.tvSize = null;
    target.tvSelect = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // captures the target and would keep the activity reachable through the view.
    ibMessageView.setOnClickListener(null);
    ibMessageView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    clickUserView.setOnClickListener(null);
    clickUserView = null;
    imgAllView.setOnClickListener(null);
    imgAllView = null;
    backView.setOnClickListener(null);
    backView = null;
    imgStartView.setOnClickListener(null);
    imgStartView = null;
    imgEndView.setOnClickListener(null);
    imgEndView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;

    // Cleared last so the check above rejects any further call.
    this.target = null;
  }
}
