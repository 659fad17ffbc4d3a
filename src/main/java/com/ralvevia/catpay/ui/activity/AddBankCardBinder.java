/*
 * Binds the add-bank-card screen's views into fields of an AddBankCardActivity and routes their
 * clicks and one focus change back to it. The constructor looks up each view in source through the
 * Finder, casts it, stores it on the target and attaches listeners that call
 * target.onViewClicked(v) or target.onFocusChange(v, hasFocus). Each view that gets a listener is
 * also kept in a private field, so unbind() can later detach it. unbind() must come after
 * construction and may run only once. It nulls every target field, removes every listener and
 * drops the target.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class AddBankCardBinder<T extends AddBankCardActivity> implements Unbinder {
  /**
   * The bound activity; set by the constructor and set to null by unbind(), where null means the
   * bindings are already cleared.
   */
  protected T target;

  /**
   * Raw references to every view that received a listener. Some of them, such as ib_back, tv_ok,
   * click_name, click_type and tv_support, have no field on the target, so these references are
   * the only way unbind() can reach them.
   */
  private View viewTvCode;
  private View viewEdtCardNo;
  private View viewClickArea;
  private View viewIbMessage;
  private View viewIbBack;
  private View viewTvOk;
  private View viewClickName;
  private View viewClickType;
  private View viewTvSupport;

  public AddBankCardBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception that carries the quoted description if the id
    // is missing from source or the view is not a TextView, so the layout must contain every id
    // listed here.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // For views that are both stored and clicked, lookup and cast are split so the same View
    // object goes to the target field, to viewTvCode and to the listener.
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    viewTvCode = view;
    // ButterKnife's debouncing listener ignores further clicks, on this or any other debounced
    // view, until its re-enable runnable has run on the main thread. A fast double tap therefore
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBankName = finder.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvArea = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvCardType = finder.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.edtName = finder.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtIdentity = finder.findRequiredViewAsType(source, R.id.edt_identity, "field 'edtIdentity'", EditText.class);
    // Unlike the other views, the card-number field gets a focus listener, which is not debounced.
    // It fires both when focus is gained and when it is lost, and hasFocus tells the two apart.
    view = finder.findRequiredView(source, R.id.edt_card_no, "field 'edtCardNo' and method 'onFocusChange'");
    target.edtCardNo = finder.castView(view, R.id.edt_card_no, "field 'edtCardNo'", EditText.class);
    viewEdtCardNo = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    target.layoutCode = finder.findRequiredViewAsType(source, R.id.layout_code, "field 'layoutCode'", LinearLayout.class);
    target.edtCode = finder.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    target.viewPhone = finder.findRequiredViewAsType(source, R.id.view_phone, "field 'viewPhone'", View.class);
    target.edtPhone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    // click_area is bound as a LinearLayout, so the whole row, not just a text view, is the click
    // target.
    view = finder.findRequiredView(source, R.id.click_area, "field 'clickArea' and method 'onViewClicked'");
    target.clickArea = finder.castView(view, R.id.click_area, "field 'clickArea'", LinearLayout.class);
    viewClickArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTime = finder.findRequiredViewAsType(source, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    target.edtTime = finder.findRequiredViewAsType(source, R.id.edt_time, "field 'edtTime'", EditText.class);
    target.viewTime = finder.findRequiredViewAsType(source, R.id.view_time, "field 'viewTime'", View.class);
    view = finder.findRequiredView(source, R.id.ib_message, "field 'ibMessage' and method 'onViewClicked'");
    target.ibMessage = finder.castView(view, R.id.ib_message, "field 'ibMessage'", ImageButton.class);
    viewIbMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ib_back is only wired to onViewClicked; the target has no field for it, so the description
    // names the method alone.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewIbBack = view;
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
    view = finder.findRequiredView(source, R.id.click_name, "method 'onViewClicked'");
    viewClickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.click_type, "method 'onViewClicked'");
    viewClickType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All nine listeners call the same onViewClicked(View), so the target has to tell the sources
    // apart by the view it receives.
    view = finder.findRequiredView(source, R.id.tv_support, "method 'onViewClicked'");
    viewTvSupport = view;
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
    // A second unbind() throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this point, target code that reads any of these fields sees null.
    target.tvTitle = null;
    target.tvCode = null;
    target.tvBankName = null;
    target.tvArea = null;
    target.tvCardType = null;
    target.edtName = null;
    target.edtIdentity = null;
    target.edtCardNo = null;
    target.layoutCode = null;
    target.edtCode = null;
    target.viewPhone = null;
    target.edtPhone = null;
    target.clickArea = null;
    target.layoutTime = null;
    target.edtTime = null;
    target.viewTime = null;
    target.ibMessage = null;

    // Each view's listener is cleared before its reference is dropped; otherwise the view would
    // keep the anonymous listener, and through it the target, reachable.
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    viewEdtCardNo.setOnFocusChangeListener(null);
    viewEdtCardNo = null;
    viewClickArea.setOnClickListener(null);
    viewClickArea = null;
    viewIbMessage.setOnClickListener(null);
    viewIbMessage = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewClickName.setOnClickListener(null);
    viewClickName = null;
    viewClickType.setOnClickListener(null);
    viewClickType = null;
    viewTvSupport.setOnClickListener(null);
    viewTvSupport = null;

    // Clearing the target last makes any later unbind() call fail the null check above.
    this.target = null;
  }
}
