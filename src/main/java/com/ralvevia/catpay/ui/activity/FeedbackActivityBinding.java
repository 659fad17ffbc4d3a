/*
 * Binds the feedback screen's title, content input and commit text view to the activity and routes
 * clicks on commit and back to onClick(View). The Finder throws if any required id is missing or
 * wrongly typed. unbind clears the three fields, removes both listeners and can be called only
 * once.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class FeedbackActivityBinding<T extends FeedbackActivity> implements Unbinder {
  protected T target;

  private View commitView;

  private View backView;

  public FeedbackActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEdtContent = finder.findRequiredViewAsType(source, R.id.edt_content, "field 'mEdtContent'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    // btn_commit must be a TextView or a subclass; castView throws otherwise.
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Back is wired for clicks only and is kept in backView rather than on the activity.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mEdtContent = null;
    target.btnCommit = null;

    // commitView is still set here even though target.btnCommit was just cleared, so the listener
    // can be removed.
    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
