/*
 * Fills the edtContent, tvMsg and tvReason fields of a ReasonMessageDialog and routes its cancel
 * and OK clicks to onViewClicked through debouncing listeners. Views are looked up by id in the
 * given source and must exist with the expected types. unbind reverses both steps and can run only
 * once.
 */
package com.ralvevia.catpay.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class ReasonMessageDialogUnbinder<T extends ReasonMessageDialog> implements Unbinder {
    protected T target;

    private View btnCancel;
    private View btnOk;

    public ReasonMessageDialogUnbinder(T target, Finder finder, Object source) {

        this.target = target;

        // Writes directly into the dialog's fields, so those fields cannot be private.
        target.edtContent = finder.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
        target.tvMsg = finder.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.tvReason = finder.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        btnCancel = finder.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        btnCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.onViewClicked(view);
            }
        });
        btnOk = finder.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        btnOk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The null check stops a second unbind, because by then the button fields are already
        // null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }


        // The dialog's own fields are cleared as well, so the dialog must not use these views
        // after unbind.
        target.edtContent = null;
        target.tvMsg = null;
        target.tvReason = null;

        btnCancel.setOnClickListener(null);
        btnCancel = null;
        btnOk.setOnClickListener(null);
        btnOk = null;

        this.target = null;
    }
}
