/*
 * Binds the title and X5WebView of the H5 pay screen into the activity and forwards back taps to
 * its no-argument onViewClicked, which therefore gets no view to inspect; unbind undoes this once.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.widget.X5WebView;

public class H5PayActivityBinding<T extends H5PayActivity> implements Unbinder {
  protected T target;

  private View viewIbBack;

  public H5PayActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The web view must be an X5WebView under web_view, or castView throws while binding.
    target.webView = finder.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", X5WebView.class);
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.webView = null;

    // The listener captured the activity, so it is removed before the binding lets go of both.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;

    this.target = null;
  }
}
