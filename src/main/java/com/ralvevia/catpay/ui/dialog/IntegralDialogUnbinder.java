/*
 * Binds IntegralDialog's hint text, count field and three clickable views, and later undoes that
 * binding. The constructor sets the dialog's fields, attaches a TextWatcher to the count field,
 * and routes the minus, plus and OK views to onViewClicked. unbind removes the watcher and click
 * listeners, clears the fields, and may run only once.
 */
package com.ralvevia.catpay.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class IntegralDialogUnbinder<T extends IntegralDialog> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.edtCount because unbind clears the dialog field before it detaches the
   * watcher.
   */
  private View viewEdtCount;

  /**
   * Held so that unbind can remove this exact watcher instance.
   */
  private TextWatcher edtCountTextWatcher;

  private View viewIvReduce;

  private View viewIvAdd;

  private View viewBtnOk;

  public IntegralDialogUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvHint = finder.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    viewEdtCount = finder.findRequiredView(source, R.id.edt_count, "field 'edtCount' and method 'afterTextChanged'");
    // castView checks that the found view is an EditText before storing it on the dialog.
    target.edtCount = finder.castView(viewEdtCount, R.id.edt_count, "field 'edtCount'", EditText.class);
    edtCountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // The dialog's afterTextChanged handler is driven from onTextChanged, so it runs during
        // every edit with the new text cast to Editable; the other two callbacks do nothing.
        target.afterTextChanged(finder.castParam(sequence, "onTextChanged", 0, "afterTextChanged", 0));
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) viewEdtCount).addTextChangedListener(edtCountTextWatcher);
    viewIvReduce = finder.findRequiredView(source, R.id.iv_reduce, "method 'onViewClicked'");
    viewIvReduce.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    viewIvAdd = finder.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    viewIvAdd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    viewBtnOk = finder.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHint = null;
    target.edtCount = null;

    ((TextView) viewEdtCount).removeTextChangedListener(edtCountTextWatcher);
    edtCountTextWatcher = null;
    viewEdtCount = null;

    viewIvReduce.setOnClickListener(null);
    viewIvReduce = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;

    this.target = null;
  }
}
