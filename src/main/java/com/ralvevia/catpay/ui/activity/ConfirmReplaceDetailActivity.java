/*
 * Shows one device replacement request, identified by the "keyId" extra, and lets the user confirm
 * or reject it. initTitle starts an automatic refresh, which calls onRefresh and then
 * presenter.loadDetail. The presenter answers with showDetail or showError, and both of these end
 * the refresh. The confirm and reject dialogs forward to presenter.confirmReplace and
 * presenter.rejectReplace. The presenter's onCancelSuccess callback posts a RefreshEvent and
 * closes the screen.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.bean.ReplaceDetailEntity;
import com.ralvevia.catpay.bean.event.RefreshEvent;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.ConfirmReplaceDetailPresenter;
import com.ralvevia.catpay.ui.adapter.StringAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.ConfirmDialog;
import com.ralvevia.catpay.ui.dialog.ReasonMessageDialog;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.DateUtils;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Locale;

public class ConfirmReplaceDetailActivity extends BaseActivity implements com.ralvevia.catpay.contract.activity.ConfirmReplaceDetailContract.IView, OnRefreshListener {

    @BindView(R.id.rv_data)
    RecyclerView rvData;

    @BindView(R.id.rv_devices)
    RecyclerView rvDevices;

    @BindView(R.id.img_status)
    ImageView imgStatus;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_msg)
    TextView tvMsg;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_remarks)
    TextView tvRemarks;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.tv_ok)
    TextView tvOk;

    @BindView(R.id.tv_cancel_msg)
    TextView tvCancelMsg;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_count)
    TextView tvCount;

    private ConfirmReplaceDetailPresenter presenter;

    /**
     * The presenter reads this through getRecordId; it is null if the intent lacks "keyId".
     */
    private String recordId;

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        recordId = intent.getStringExtra("keyId");
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initTitle() {
        StatusBarUtils.initStatusBar(this);
        // autoRefresh starts the first load without a pull from the user, by way of onRefresh.
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.color_default).setOnRefreshListener(this).autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_replace_detail;
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new ConfirmReplaceDetailPresenter(this);
        return presenter;
    }

    @OnClick({R.id.back, R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        // Quick repeated taps on any of the three views are dropped before the switch, so a double
        // tap cannot open two dialogs.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_cancel:
                // The dialog hands the entered reason to rejectExchange, which passes it on to
                // presenter.rejectReplace.
                new ReasonMessageDialog(this, "拒绝", "请如实填写您拒绝的理由").setMessageListener(ConfirmReplaceDetailActivity.this::rejectExchange).show();
                break;
            case R.id.tv_ok:
                // Nothing is sent unless the user confirms; the listener then runs
                // confirmExchange, which calls presenter.confirmReplace.
                new ConfirmDialog(this).setCancelOutside(false).setMessageText("是否确定换机").setOnConfirmListener(ConfirmReplaceDetailActivity.this::confirmExchange).show();
                break;
        }
    }

    private void confirmExchange() {
        presenter.confirmReplace();
    }

    private void rejectExchange(String msg) {
        presenter.rejectReplace(msg);
    }

    @Override
    public void showDetail(ReplaceDetailEntity entity) {
        refreshLayout.finishRefresh();
        // Status "0" is pending and shows both action buttons. "1" is confirmed. Any other value
        // falls to the cancelled look with the buttons hidden. A null status would throw
        // NullPointerException in this String switch.
        switch (entity.getStatus()) {
            case "0":
                imgStatus.setImageResource(R.drawable.icon_exchange_wait);
                tvStatus.setText("待确认");
                tvCancel.setVisibility(View.VISIBLE);
                tvOk.setVisibility(View.VISIBLE);
                break;
            case "1":
                imgStatus.setImageResource(R.drawable.icon_exchange_success);
                tvStatus.setText("已确认");
                tvCancel.setVisibility(View.GONE);
                tvOk.setVisibility(View.GONE);
                break;
            default:
                imgStatus.setImageResource(R.drawable.icon_exchange_fail);
                tvStatus.setText("已取消");
                tvCancel.setVisibility(View.GONE);
                tvOk.setVisibility(View.GONE);
                break;
        }

        String format = String.format(Locale.getDefault(), "下拨时间：%s", DateUtils.formatTime(entity.getCreateTime()));
        tvTime.setText(format);

        // The text is the agent name, then the level name in full-width parentheses, then the
        // phone number.
        String msg = String.format(Locale.CHINA, "代理商：%s（%s）%s", entity.getAgentName(),
                entity.getLevelName(), entity.getMobilePhone());
        tvMsg.setText(msg);

        // DeviceHelper.splitCodes turns each code string into a list. The lower-level codes fill
        // rvData and the upper-level codes fill rvDevices, each in a three-column vertical grid.
        List<String> inferior = DeviceHelper.splitCodes(entity.getInferiorDeviceCodes());
        StringAdapter inferiorAdapter = new StringAdapter(inferior);
        rvData.setAdapter(inferiorAdapter);
        rvData.setLayoutManager(new GridLayoutManager(ConfirmReplaceDetailActivity.this, 3, GridLayoutManager.VERTICAL, false));

        List<String> superior = DeviceHelper.splitCodes(entity.getSuperiorDeviceCodes());
        StringAdapter superiorAdapter = new StringAdapter(superior);
        rvDevices.setAdapter(superiorAdapter);
        rvDevices.setLayoutManager(new GridLayoutManager(ConfirmReplaceDetailActivity.this, 3, GridLayoutManager.VERTICAL, false));

        String msgA = entity.getRemark();
        // The remark and rejection-reason views are shown only when their text is non-empty; this
        // method never hides them.
        if (StringUtils.isNotEmpty(msgA)) {
            String remark = "更换理由：" + msgA;
            tvRemarks.setText(remark);
            tvRemarks.setVisibility(View.VISIBLE);
        }

        String msgB = entity.getCancelRemark();
        if (StringUtils.isNotEmpty(msgB)) {
            String cancelRemark = "拒绝理由：" + msgB;
            tvCancelMsg.setText(cancelRemark);
            tvCancelMsg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
        // Passing false ends the refresh as a failure rather than a success.
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void onCancelSuccess(String msg) {
        ToastUtils.showToast(msg);
        // 发出刷新更换机具的标记
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent(6666));
        // 退出
        finish();
    }

    @Override
    public String getRecordId() {
        return recordId;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.loadDetail();
    }
}
