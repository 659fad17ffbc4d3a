/*
 * Binds a MachinesNextActivity layout: a title, message button, start and end inputs, refresh
 * layout, name label, user area, list, select-all image, and size and selection labels go into the
 * activity's fields, and eight views send clicks to onViewClicked with the clicked view. Views
 * that are both a field and a click target are found once and cast, while pure click targets are
 * kept only in this binding. unbind reverses the work in the same grouping and throws if called
 * again.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MachinesNextActivityBinding<T extends MachinesNextActivity> implements Unbinder {
  protected T target;

  /**
   * Each view field here holds a click target so unbind can remove its listener, and these are the
   * only references to pure click targets such as img_start or tv_ok.
   */
  private View viewIbMessage;

  private View viewClickUser;

  private View viewImgAll;

  private View viewIbBack;

  private View viewImgStart;

  private View viewImgEnd;

  private View viewTvSearch;

  private View viewTvOk;

  public MachinesNextActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ibMessage is cast to ImageButton; a different widget type under this id makes castView
    // throw, with the field named in the message.
    view = finder.findRequiredView(source, R.id.ib_message, "field 'ibMessage' and method 'onViewClicked'");
    target.ibMessage = finder.castView(view, R.id.ib_message, "field 'ibMessage'", ImageButton.class);
    viewIbMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtStart = finder.findRequiredViewAsType(source, R.id.edt_start, "field 'edtStart'", EditText.class);
    target.edtEnd = finder.findRequiredViewAsType(source, R.id.edt_end, "field 'edtEnd'", EditText.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // click_user is bound as a RelativeLayout, so the whole layout area acts as the click target.
    view = finder.findRequiredView(source, R.id.click_user, "field 'clickUser' and method 'onViewClicked'");
    target.clickUser = finder.castView(view, R.id.click_user, "field 'clickUser'", RelativeLayout.class);
    viewClickUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // imgAll is both shown and clicked, and the same View instance goes to the field, to
    // viewImgAll and to the listener.
    view = finder.findRequiredView(source, R.id.img_all, "field 'imgAll' and method 'onViewClicked'");
    target.imgAll = finder.castView(view, R.id.img_all, "field 'imgAll'", ImageView.class);
    viewImgAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvSelect = finder.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views only carry handlers and have no fields, so onViewClicked can reach
    // them only through v.
    view = finder.findRequiredView(source, R.id.img_start, "method 'onViewClicked'");
    viewImgStart = view;
    // All eight debounced listeners share ButterKnife's debounce guard, so a second tap on any of
    // them before the posted reset is ignored.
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
    view = finder.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    viewTvOk = view;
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
    // Nothing is cleared on a repeat call, because the check throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Eleven target fields are nulled so the activity holds no views after unbind.
    target.tvTitle = null;
    target.ibMessage = null;
    target.edtStart = null;
    target.edtEnd = null;
    target.refreshLayout = null;
    target.tvName = null;
    target.clickUser = null;
    target.rvData = null;
    target.imgAll = null;
    target.tvSize = null;
    target.tvSelect = null;

    // Each of the eight listeners captured target, so each is set to null before its reference is
    // dropped; missing one would leave the activity reachable from that view.
    viewIbMessage.setOnClickListener(null);
    viewIbMessage = null;
    viewClickUser.setOnClickListener(null);
    viewClickUser = null;
    viewImgAll.setOnClickListener(null);
    viewImgAll = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewImgStart.setOnClickListener(null);
    viewImgStart = null;
    viewImgEnd.setOnClickListener(null);
    viewImgEnd = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;

    this.target = null;
  }
}
