/*
 * Binds the signed-agreement screen by writing twenty-five views found by id into the target
 * activity's fields. It attaches a text watcher to the count input that forwards afterTextChanged
 * to the activity, and it sends clicks from four views to onViewClicked(View). Lookups run in
 * source order, and the first missing id or wrong type stops construction with an exception from
 * the finder. unbind() reverses all of this once: it nulls the fields, removes the same watcher
 * instance and the click listeners, then clears target so that a repeat call throws.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v7.widget.AppCompatCheckBox;
import android.text.Editable;
import android.text.TextWatcher;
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

public class SignedAgreementActivityBinding<T extends SignedAgreementActivity> implements Unbinder {
  protected T target;

  private View viewEdtCount;
  /**
   * Kept so that unbind() can pass back the exact object that was added. Removal matches the
   * registered watcher, so a fresh instance would leave this one attached.
   */
  private TextWatcher edtCountTextWatcher;
  private View viewClickScheme;
  private View viewTvOk;
  private View viewBack;
  private View viewScheme;

  public SignedAgreementActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvScore = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.edt_count, "field 'edtCount' and method 'afterTextChanged'");
    target.edtCount = finder.castView(view, R.id.edt_count, "field 'edtCount'", EditText.class);
    viewEdtCount = view;
    // Only afterTextChanged does anything; the other two callbacks are empty. Text that the
    // activity itself sets on edtCount also triggers this call, so the activity's handler runs for
    // programmatic edits as well as typing.
    edtCountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(edtCountTextWatcher);
    target.tvInputCount = finder.findRequiredViewAsType(source, R.id.tv_input_count, "field 'tvInputCount'", TextView.class);
    target.tvTotalCount = finder.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    // edtFirstMoney, like edtRemarks below, is bound as a field only. It gets no watcher, so its
    // contents reach the activity only when the activity reads it.
    target.edtFirstMoney = finder.findRequiredViewAsType(source, R.id.edt_first_money, "field 'edtFirstMoney'", EditText.class);
    target.tvSchemeName = finder.findRequiredViewAsType(source, R.id.tv_scheme_name, "field 'tvSchemeName'", TextView.class);
    target.imgSchemeNext = finder.findRequiredViewAsType(source, R.id.img_scheme_next, "field 'imgSchemeNext'", ImageView.class);
    // clickScheme is stored and made clickable from one lookup. The later back and scheme ids are
    // click-only, and only the private fields here hold them.
    view = finder.findRequiredView(source, R.id.click_scheme, "field 'clickScheme' and method 'onViewClicked'");
    target.clickScheme = finder.castView(view, R.id.click_scheme, "field 'clickScheme'", RelativeLayout.class);
    viewClickScheme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBottomCount = finder.findRequiredViewAsType(source, R.id.tv_bottom_count, "field 'tvBottomCount'", TextView.class);
    target.tvBottomMoney = finder.findRequiredViewAsType(source, R.id.tv_bottom_money, "field 'tvBottomMoney'", TextView.class);
    target.tvBottomFirst = finder.findRequiredViewAsType(source, R.id.tv_bottom_first, "field 'tvBottomFirst'", TextView.class);
    // The lookup casts to AppCompatCheckBox, so a plain CheckBox in the layout would make
    // construction throw.
    target.checkbox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.tvProtocol = finder.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtRemarks = finder.findRequiredViewAsType(source, R.id.edt_remarks, "field 'edtRemarks'", EditText.class);
    target.tvBottomScheme = finder.findRequiredViewAsType(source, R.id.tv_bottom_scheme, "field 'tvBottomScheme'", TextView.class);
    target.layoutMoney = finder.findRequiredViewAsType(source, R.id.layout_money, "field 'layoutMoney'", LinearLayout.class);
    target.viewContent = finder.findRequiredViewAsType(source, R.id.view_content, "field 'viewContent'", LinearLayout.class);
    // Back and scheme have no target field. The activity receives them only as the View argument
    // and must tell them apart from clickScheme and tvOk.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.scheme, "method 'onViewClicked'");
    viewScheme = view;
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
    // target is nulled at the end, so this check turns a repeated unbind() into an
    // IllegalStateException instead of a null dereference on viewEdtCount.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.imgIcon = null;
    target.tvName = null;
    target.tvScore = null;
    target.tvContent = null;
    target.tvUserName = null;
    target.tvCount = null;
    target.edtCount = null;
    target.tvInputCount = null;
    target.tvTotalCount = null;
    target.tvTotalMoney = null;
    target.edtFirstMoney = null;
    target.tvSchemeName = null;
    target.imgSchemeNext = null;
    target.clickScheme = null;
    target.tvBottomCount = null;
    target.tvBottomMoney = null;
    target.tvBottomFirst = null;
    target.checkbox = null;
    target.tvProtocol = null;
    target.tvOk = null;
    target.edtRemarks = null;
    target.tvBottomScheme = null;
    target.layoutMoney = null;
    target.viewContent = null;

    ((TextView) viewEdtCount).removeTextChangedListener(edtCountTextWatcher);
    // The watcher was detached just above, before this reference is dropped, so typing in edtCount
    // no longer calls into the activity.
    edtCountTextWatcher = null;
    viewEdtCount = null;
    viewClickScheme.setOnClickListener(null);
    viewClickScheme = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewScheme.setOnClickListener(null);
    viewScheme = null;

    // Cleared last so that every step above can still use the fields, and so that any later call
    // fails at the null check.
    this.target = null;
  }
}
