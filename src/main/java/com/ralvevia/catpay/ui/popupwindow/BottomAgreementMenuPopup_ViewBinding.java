/*
 * Hooks eight views, tv_one through tv_eight, to BottomAgreementMenuPopup's single
 * onViewClicked(View) through debounced listeners, so the popup decides what each tap means from
 * the view it receives. None of them is stored in the popup; each is kept in its own field here so
 * that unbind can remove all eight listeners. unbind runs once, then nulls every stored view and
 * the target.
 */
package com.ralvevia.catpay.ui.popupwindow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;

public class BottomAgreementMenuPopup_ViewBinding<T extends BottomAgreementMenuPopup> implements Unbinder {
  protected T target;

  /**
   * One field per bound view; each is set in the constructor and cleared in unbind.
   */
  private View viewTvOne;
  private View viewTvTwo;
  private View viewTvThree;
  private View viewTvFour;
  private View viewTvFive;
  private View viewTvSix;
  private View viewTvSeven;
  private View viewTvEight;

  public BottomAgreementMenuPopup_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // view is reused for each lookup, and each listener takes the tapped view as v rather than the
    // local, so reassigning view does not change what earlier listeners report.
    View view;
    // If any of the eight ids is missing from source, construction throws, and the ids looked up
    // before it already hold listeners.
    view = finder.findRequiredView(source, R.id.tv_one, "method 'onViewClicked'");
    viewTvOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two, "method 'onViewClicked'");
    viewTvTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_three, "method 'onViewClicked'");
    viewTvThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_four, "method 'onViewClicked'");
    viewTvFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_five, "method 'onViewClicked'");
    viewTvFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_six, "method 'onViewClicked'");
    viewTvSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_seven, "method 'onViewClicked'");
    viewTvSeven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_eight, "method 'onViewClicked'");
    viewTvEight = view;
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
    // A second call throws here, since target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Listeners are removed before the references are dropped; the reverse order would leave no
    // way to reach the views.
    viewTvOne.setOnClickListener(null);
    viewTvOne = null;
    viewTvTwo.setOnClickListener(null);
    viewTvTwo = null;
    viewTvThree.setOnClickListener(null);
    viewTvThree = null;
    viewTvFour.setOnClickListener(null);
    viewTvFour = null;
    viewTvFive.setOnClickListener(null);
    viewTvFive = null;
    viewTvSix.setOnClickListener(null);
    viewTvSix = null;
    viewTvSeven.setOnClickListener(null);
    viewTvSeven = null;
    viewTvEight.setOnClickListener(null);
    viewTvEight = null;

    this.target = null;
  }
}
