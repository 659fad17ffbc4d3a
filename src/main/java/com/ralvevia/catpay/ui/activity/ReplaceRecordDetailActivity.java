/*
 * Shows one replacement record and lets a pending one be cancelled. initView starts a refresh at
 * once, and onRefresh asks the presenter for the detail, while getRecordId exposes the id taken
 * from the intent. showDetail and showError each end that refresh. The cancel button opens a
 * confirm dialog whose positive answer calls presenter.cancel, and showCancelSuccess posts a
 * RefreshEvent on the default EventBus before closing the screen.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ReplaceDetailEntity;
import com.ralvevia.catpay.bean.event.RefreshEvent;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.interfaces.contract.ReplaceRecordDetailContract.ReplaceDetailView;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.ReplaceRecordDetailPresenter;
import com.ralvevia.catpay.ui.adapter.StringAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.ConfirmDialog;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.DateUtils;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Locale;

public class ReplaceRecordDetailActivity extends BaseActivity implements ReplaceDetailView, OnRefreshListener {


    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.rv_devices)
    RecyclerView rvDevices;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_cancel_msg)
    TextView tvCancelMsg;
    /**
     * Set in createPresenter and used by onRefresh and cancelRecord, so it has to exist before the
     * first refresh fires.
     */
    private ReplaceRecordDetailPresenter presenter;
    /**
     * Read from the "keyId" intent extra and null when that extra is absent.
     */
    private String recordId;

    @Override
    public void initData() {
        super.initData();
        recordId = getIntent().getStringExtra("keyId");
    }


    @Override
    public BasePresenter createPresenter() {
        presenter = new ReplaceRecordDetailPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replace_record_detail;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setTransparent(this);
        // autoRefresh performs the first load, which is why loadData is empty. The listener is set
        // before autoRefresh so that this first refresh reaches onRefresh.
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.color_default).setOnRefreshListener(this).autoRefresh();
    }


    @Override
    protected void loadData() {

    }

    @OnClick({R.id.back, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Drops any tap that ClickUtils flags as a repeat, so a double tap cannot stack two
        // confirm dialogs.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_cancel://取消
                // Back and outside taps cannot dismiss the dialog, so the user must pick a button,
                // and only the positive one sends the cancel request.
                new ConfirmDialog(this)
                        .setDialogCancelable(false)
                        .setMessageText("是否取消?")
                        .setNegativeButton("否")
                        .setPositiveButton("是")
                        .setOnConfirmListener(() -> cancelRecord())
                        .show();
                break;
        }
    }

    private void cancelRecord() {
        presenter.cancel("");
    }

    @Override
    public void showDetail(ReplaceDetailEntity entity) {
        refreshLayout.finishRefresh();
        // Status "1" is drawn as confirmed and "0" as waiting. Every other value, including an
        // unknown code, is drawn as cancelled, and only the waiting state shows the cancel button.
        switch (entity.getStatus()) {
            case "1"://成功
                imgStatus.setImageResource(R.drawable.icon_exchange_success);
                tvStatus.setText("已确认");
                tvCancel.setVisibility(View.GONE);
                break;
            case "0"://处理中
                imgStatus.setImageResource(R.drawable.icon_exchange_wait);
                tvStatus.setText("等待确认");
                tvCancel.setVisibility(View.VISIBLE);
                break;
            default://失败
                imgStatus.setImageResource(R.drawable.icon_exchange_fail);
                tvStatus.setText("已取消");
                tvCancel.setVisibility(View.GONE);
                break;
        }
        String dealTime = String.format(Locale.getDefault(), "下拨时间：%s", DateUtils.formatDate(entity.getCreateTime()));
        tvTime.setText(dealTime);
        String customInfo = String.format(Locale.CHINA, "代理商：%s（%s）%s",
                entity.getAgentName(),
                entity.getLevelName(),
                entity.getMobilePhone());
        tvMsg.setText(customInfo);
        // Both device lists come from code strings split by DeviceHelper.parseCodes and are laid
        // out in a vertical three-column grid, so seven codes fill three rows.
        List<String> inferiorList = DeviceHelper.parseCodes(entity.getInferiorDeviceCodes());
        StringAdapter adapter1 = new StringAdapter(inferiorList);
        rvData.setAdapter(adapter1);
        rvData.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));

        List<String> superiorList = DeviceHelper.parseCodes(entity.getSuperiorDeviceCodes());
        StringAdapter adapter2 = new StringAdapter(superiorList);
        rvDevices.setAdapter(adapter2);
        rvDevices.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        String remarks = entity.getRemark();
        // The remark and rejection rows are only ever made visible here, never hidden, so a later
        // refresh with empty text leaves them as they were.
        if (StringUtils.isNotEmpty(remarks)) {
            String msg = "更换理由：" + remarks;
            tvRemarks.setText(msg);
            tvRemarks.setVisibility(View.VISIBLE);
        }
        String cancelReason = entity.getCancelRemark();
        if (StringUtils.isNotEmpty(cancelReason)) {
            String msg = "拒绝理由：" + cancelReason;
            tvCancelMsg.setText(msg);
            tvCancelMsg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(message);
        // Passing false ends the refresh as failed, unlike the plain finishRefresh in showDetail.
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void showCancelSuccess(String message) {
        ToastUtils.showToast(message);
        // Subscribers on the default EventBus receive the RefreshEvent carrying 7777 before this
        // screen finishes.
        EventBus.getDefault().post(new RefreshEvent(7777));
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
