/*
 * Binds an IntegralGoodsDetailsActivity's title, logo, name, price, description, buy button and
 * bar view into its fields, and routes clicks on the buy and back buttons to its onClick. The
 * constructor fills the fields in lookup order and throws at the first required id that source
 * lacks, which leaves the later fields unset. unbind reverses all of this and may be called only
 * once.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class IntegralGoodsDetailsActivityBinding<T extends IntegralGoodsDetailsActivity> implements Unbinder {
  protected T target;

  private View viewBtnBuy;

  private View viewIbBack;

  public IntegralGoodsDetailsActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvLogo = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'mIvLogo'", ImageView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvDescription = finder.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    // The buy button is both a field and a click target, so it is found once as a plain View and
    // then passed to castView, which checks that it is a TextView. The description string names
    // both uses in any error.
    view = finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = finder.castView(view, R.id.btn_buy, "field 'btnBuy'", TextView.class);
    viewBtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewBar = finder.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    viewIbBack = view;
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
    target.mIvLogo = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvDescription = null;
    target.btnBuy = null;
    target.viewBar = null;

    // The listeners are removed because each one holds the target through the captured constructor
    // parameter.
    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;

    this.target = null;
  }
}
