/*
 * Binds four clickable views of a ReasonDialog layout to the dialog's onViewClicked and undoes
 * that in unbind. The constructor finds each view through the Finder, which fails when a required
 * view is missing. Each click is wrapped in ButterKnife's debouncing listener, so rapid repeated
 * taps reach the dialog once. unbind can run a single time; it removes the listeners and drops all
 * references.
 */
package com.ralvevia.catpay.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class ReasonDialogUnbinder<T extends ReasonDialog> implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    protected T target;

    private View tvFail;
    private View tvNext;
    private View tvOther;
    private View tvCancel;

    public ReasonDialogUnbinder(T target, Finder finder, Object source) {

        this.target = target;


        tvFail = finder.findRequiredView(source, R.id.tv_fail, "method 'onViewClicked'");
        tvFail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                // All four views share one handler, so the dialog tells them apart by the clicked
                // view's id.
                target.onViewClicked(view);
            }
        });
        tvNext = finder.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        tvNext.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.onViewClicked(view);
            }
        });
        tvOther = finder.findRequiredView(source, R.id.tv_other, "method 'onViewClicked'");
        tvOther.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.onViewClicked(view);
            }
        });
        tvCancel = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        tvCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws here instead of reaching the view fields that were nulled by the
        // first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }


        tvFail.setOnClickListener(null);
        tvFail = null;
        tvNext.setOnClickListener(null);
        tvNext = null;
        tvOther.setOnClickListener(null);
        tvOther = null;
        tvCancel.setOnClickListener(null);
        tvCancel = null;

        this.target = null;
    }
}
