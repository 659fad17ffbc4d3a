/*
 * Looks up the required views of an HtmlActivity layout, stores them in the activity's fields and
 * sends back-button clicks to its onClick, and unbind later clears those fields and the listener.
 * Every lookup is required, so the constructor fails if any id is absent from source, and unbind
 * throws when it is called a second time.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class HtmlActivityBinding<T extends HtmlActivity> implements Unbinder {
  protected T target;

  private View viewIbBack;

  public HtmlActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mLlRoot = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    viewIbBack = view;
    // The listener captures the constructor's target parameter rather than the field, so it keeps
    // the activity reachable until unbind detaches it.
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
    // A null field means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.webView = null;
    target.mProgressBar = null;
    target.mLlRoot = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;

    this.target = null;
  }
}
