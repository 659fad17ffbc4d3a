/*
 * Binds the top-agreement screen by writing thirty-nine views found by id into the target
 * activity's fields. It sends clicks from seven views, five of them also fields, to
 * onViewClicked(View). The constructor binds everything in source order, and the first missing id
 * or wrong widget type throws from the finder, so the layout must contain every id listed. The
 * private view fields exist only so that unbind() can later detach those seven listeners. unbind()
 * nulls the fields, clears the listeners and target, and throws if called again.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvevia.catpay.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The fields assigned below must exist on TopAgreementActivity with compatible types and be
 * reachable from this package, or this class does not compile.
 */
public class TopAgreementActivity_ViewBinding<T extends TopAgreementActivity> implements Unbinder {
  protected T target;

  /**
   * These hold the seven clickable views, including ib_back and view_blank, which the activity has
   * no field for. unbind() uses them to remove the listeners.
   */
  private View viewIbMessage;
  private View viewTvFirstCancel;
  private View viewTvOk;
  private View viewTvConfirm;
  private View viewTvCancel;
  private View viewIbBack;
  private View viewViewBlank;

  public TopAgreementActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ibMessage comes from one lookup that serves both the field and the listener, so both always
    // refer to the same view.
    view = finder.findRequiredView(source, R.id.ib_message, "field 'ibMessage' and method 'onViewClicked'");
    target.ibMessage = finder.castView(view, R.id.ib_message, "field 'ibMessage'", ImageButton.class);
    viewIbMessage = view;
    // Each of the seven listeners forwards the clicked View to the same method, and the activity
    // has to distinguish the sources from that argument. Debouncing drops a second tap that
    // arrives before the first is re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTopStatus = finder.findRequiredViewAsType(source, R.id.tv_top_status, "field 'tvTopStatus'", TextView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvId = finder.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvScore = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvArrears = finder.findRequiredViewAsType(source, R.id.tv_arrears, "field 'tvArrears'", TextView.class);
    // The id looked up is scheme while the field is viewScheme. Renaming either the id or the
    // field means editing this line, and the view must be a TextView.
    target.viewScheme = finder.findRequiredViewAsType(source, R.id.scheme, "field 'viewScheme'", TextView.class);
    target.tvScheme = finder.findRequiredViewAsType(source, R.id.tv_scheme, "field 'tvScheme'", TextView.class);
    target.viewProportion = finder.findRequiredViewAsType(source, R.id.view_proportion, "field 'viewProportion'", LinearLayout.class);
    target.tvProportion = finder.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tvProportion'", TextView.class);
    target.viewProtocol = finder.findRequiredViewAsType(source, R.id.view_protocol, "field 'viewProtocol'", LinearLayout.class);
    target.checkbox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.tvProtocol = finder.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_first_cancel, "field 'tvFirstCancel' and method 'onViewClicked'");
    target.tvFirstCancel = finder.castView(view, R.id.tv_first_cancel, "field 'tvFirstCancel'", TextView.class);
    viewTvFirstCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.arrears = finder.findRequiredViewAsType(source, R.id.arrears, "field 'arrears'", TextView.class);
    target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.countMoney = finder.findRequiredViewAsType(source, R.id.count_money, "field 'countMoney'", TextView.class);
    target.firstMoney = finder.findRequiredViewAsType(source, R.id.first_money, "field 'firstMoney'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.total = finder.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    // emptyView, and line further down, are typed as plain View, so any widget type with these ids
    // passes the cast.
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", View.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvNumberMoney = finder.findRequiredViewAsType(source, R.id.tv_number_money, "field 'tvNumberMoney'", TextView.class);
    target.tvMoneyMsg = finder.findRequiredViewAsType(source, R.id.tv_money_msg, "field 'tvMoneyMsg'", TextView.class);
    target.tvStatusMsg = finder.findRequiredViewAsType(source, R.id.tv_status_msg, "field 'tvStatusMsg'", TextView.class);
    target.tvFirstMoney = finder.findRequiredViewAsType(source, R.id.tv_first_money, "field 'tvFirstMoney'", TextView.class);
    // Confirm and cancel use the same pattern as the buttons above: stored as fields and wired to
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutPosition = finder.findRequiredViewAsType(source, R.id.layout_position, "field 'layoutPosition'", ConstraintLayout.class);
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", View.class);
    target.tvTotalCallBack = finder.findRequiredViewAsType(source, R.id.tv_total_call_back, "field 'tvTotalCallBack'", TextView.class);
    target.tvCallback = finder.findRequiredViewAsType(source, R.id.tv_callback, "field 'tvCallback'", TextView.class);
    target.totalCallBack = finder.findRequiredViewAsType(source, R.id.total_call_back, "field 'totalCallBack'", TextView.class);
    // ib_back and view_blank are bound for clicks only. A tap on the blank area reaches the same
    // handler as the buttons, with that view as the argument.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.view_blank, "method 'onViewClicked'");
    viewViewBlank = view;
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
    // this.target is cleared at the end of the method, so a repeat call stops here before touching
    // the view fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the views. Code in the activity that
    // runs after unbind() and uses them will hit a NullPointerException.
    target.tvTitle = null;
    target.ibMessage = null;
    target.tvTopStatus = null;
    target.refreshLayout = null;
    target.tvId = null;
    target.imgIcon = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvScore = null;
    target.tvCount = null;
    target.tvArrears = null;
    target.viewScheme = null;
    target.tvScheme = null;
    target.viewProportion = null;
    target.tvProportion = null;
    target.viewProtocol = null;
    target.checkbox = null;
    target.tvProtocol = null;
    target.tvFirstCancel = null;
    target.tvOk = null;
    target.arrears = null;
    target.tvTotalMoney = null;
    target.countMoney = null;
    target.firstMoney = null;
    target.tvMoney = null;
    target.total = null;
    target.emptyView = null;
    target.tvStatus = null;
    target.tvNumberMoney = null;
    target.tvMoneyMsg = null;
    target.tvStatusMsg = null;
    target.tvFirstMoney = null;
    target.tvConfirm = null;
    target.tvCancel = null;
    target.layoutPosition = null;
    target.line = null;
    target.tvTotalCallBack = null;
    target.tvCallback = null;
    target.totalCallBack = null;

    // Each listener captured the final target. Detaching them prevents the view tree from keeping
    // the activity reachable and stops clicks from calling into it.
    viewIbMessage.setOnClickListener(null);
    viewIbMessage = null;
    viewTvFirstCancel.setOnClickListener(null);
    viewTvFirstCancel = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewViewBlank.setOnClickListener(null);
    viewViewBlank = null;

    // Done last so that the null check at the top guards every later call.
    this.target = null;
  }
}
