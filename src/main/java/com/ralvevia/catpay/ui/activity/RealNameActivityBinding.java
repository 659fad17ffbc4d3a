/*
 * Connects a RealNameActivity to its views. The constructor looks up each required view by id
 * through the Finder and fills the activity's fields, including the success and entry layouts. It
 * sends focus changes on the bank-number field to onFocusChange, and clicks on next, back, name
 * and area to the shared onViewClicked. unbind clears those fields and detaches every listener; it
 * must follow the constructor and may run only once.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class RealNameActivityBinding<T extends RealNameActivity> implements Unbinder {
  protected T target;

  /**
   * Saved handles used only by unbind to detach listeners; back, name and area are not stored in
   * the activity at all.
   */
  private View edtBankNoView;

  private View btnNextView;

  private View ibBackView;

  private View clickNameView;

  private View clickAreaView;

  public RealNameActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.edtName = finder.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtIdentity = finder.findRequiredViewAsType(source, R.id.edt_identity, "field 'edtIdentity'", EditText.class);
    // The untyped View is kept for listener removal, while castView checks that it is an EditText
    // and throws with the quoted description if it is not.
    view = finder.findRequiredView(source, R.id.edt_bank_no, "field 'edtBankNo' and method 'onFocusChange'");
    target.edtBankNo = finder.castView(view, R.id.edt_bank_no, "field 'edtBankNo'", EditText.class);
    edtBankNoView = view;
    // The listener captures the final target, so the bank-number view references the activity
    // until unbind removes the listener.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvBankNo = finder.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    // btnNext is typed as TextView, so btn_next may be any TextView subclass, a Button included;
    // any other view type throws here.
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    // Debouncing drops rapid repeat taps, so a double tap on next calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewSuccess and viewReal only get fields, with no listener, so any switching between them is
    // left to the activity.
    target.viewSuccess = finder.findRequiredViewAsType(source, R.id.view_success, "field 'viewSuccess'", RelativeLayout.class);
    target.viewReal = finder.findRequiredViewAsType(source, R.id.view_real, "field 'viewReal'", LinearLayout.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // All four click sources share onViewClicked, which has to branch on the passed view's id.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.click_name, "method 'onViewClicked'");
    clickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.click_area, "method 'onViewClicked'");
    clickAreaView = view;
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
    // target is null after a first unbind, so a repeat call throws IllegalStateException instead
    // of failing on a cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.imgIcon = null;
    target.edtName = null;
    target.edtIdentity = null;
    target.edtBankNo = null;
    target.tvAddress = null;
    target.tvBankNo = null;
    target.btnNext = null;
    target.viewSuccess = null;
    target.viewReal = null;
    target.tvStatus = null;

    // Detaching matters because each anonymous listener holds the activity; once detached, the
    // views no longer keep it reachable.
    edtBankNoView.setOnFocusChangeListener(null);
    edtBankNoView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    clickNameView.setOnClickListener(null);
    clickNameView = null;
    clickAreaView.setOnClickListener(null);
    clickAreaView = null;

    this.target = null;
  }
}
