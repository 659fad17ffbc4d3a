/*
 * Connects an AddCardActivity to its views. The constructor looks up each required view by id
 * through the Finder and stores it in the activity's fields. It sends focus changes on the
 * card-number field to the activity's onFocusChange, and clicks on the OK, back, name and area
 * views to its onViewClicked. unbind reverses this: it clears the activity's fields and detaches
 * every listener. It can run only once after the constructor has finished.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.suke.widget.SwitchButton;

public class AddCardActivityBinding<T extends AddCardActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as the bound flag.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listeners; ib_back, click_name and click_area have no field
   * in the activity, so these are the only handles to them.
   */
  private View edtCardNoView;

  private View btnOkView;

  private View ibBackView;

  private View clickNameView;

  private View clickAreaView;

  public AddCardActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // findRequiredView followed by castView keeps the untyped View so a listener can be attached
    // and later removed; a missing id or a wrong type throws, with the quoted description in the
    // message.
    view = finder.findRequiredView(source, R.id.edt_card_no, "field 'edtCardNo' and method 'onFocusChange'");
    target.edtCardNo = finder.castView(view, R.id.edt_card_no, "field 'edtCardNo'", EditText.class);
    edtCardNoView = view;
    // The anonymous listener captures the final target, so this view holds a reference to the
    // activity until unbind detaches it.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    target.tvBankName = finder.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.imgBankName = finder.findRequiredViewAsType(source, R.id.img_bank_name, "field 'imgBankName'", ImageView.class);
    target.tvArea = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.imgAddress = finder.findRequiredViewAsType(source, R.id.img_address, "field 'imgAddress'", ImageView.class);
    target.switchButton = finder.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // DebouncingOnClickListener drops clicks that follow in quick succession, so a double tap on
    // OK reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back, name and area share onViewClicked with OK, so the activity must tell them apart by the
    // id of the view it is passed.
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
    // A second unbind finds target already null and fails here, before any saved view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvName = null;
    target.edtCardNo = null;
    target.tvBankName = null;
    target.imgBankName = null;
    target.tvArea = null;
    target.imgAddress = null;
    target.switchButton = null;
    target.btnOk = null;

    // Each listener captured the activity, so leaving it attached would keep the activity
    // reachable from the view.
    edtCardNoView.setOnFocusChangeListener(null);
    edtCardNoView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    clickNameView.setOnClickListener(null);
    clickNameView = null;
    clickAreaView.setOnClickListener(null);
    clickAreaView = null;

    this.target = null;
  }
}
