/*
 * Shows one return record. On start it asks ReceiptReturnPresenter for the detail, then fills
 * status, remarks, count, time, agent info and a three-column grid of device codes. The record id
 * comes from the intent extra named agentId, which MachinesReturnRecordActivity sets to the
 * receipt id, and it reaches the presenter through getReceiptId. A pending record shows a cancel
 * button; its success callback sets RESULT_OK and closes the screen, which makes the record list
 * refresh.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ReceiptReturnDetailEntity;
import com.ralvevia.catpay.contract2.ReceiptReturnContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.ReceiptReturnPresenter;
import com.ralvevia.catpay.ui.adapter.StringAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.DateUtils;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;

import java.util.List;
import java.util.Locale;

public class MachinesReturnDetailsActivity extends BaseActivity implements ReceiptReturnContract.View2 {
    private ReceiptReturnPresenter presenter;

    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    private String agentId;

    @Override
    public BasePresenter createPresenter() {
        presenter = new ReceiptReturnPresenter(this);
        return presenter;
    }

    @Override
    public void setListeners() {
        super.setListeners();
        // Despite its key, this extra carries the receipt id passed in from the record list.
        agentId = getIntent().getStringExtra("agentId");
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBar(this);
        tvTitle.setText("回拨明细");
    }

    @Override
    protected void initData() {
        presenter.loadReceiptReturnDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_machies_return_details;
    }

    @OnClick({R.id.back, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_cancel:
                // The button is visible only for status "0"; the outcome arrives in
                // showReceiptReturnStatus or showError.
                presenter.loadReceiptReturnStatus();
                break;
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showReceiptReturnStatus(String message) {
        ToastUtils.showShort(message);
        // RESULT_OK makes the record list run autoRefresh when it regains focus.
        setResult(RESULT_OK);
        finish();
    }
    @Override
    public String getReceiptId() {
        return agentId;
    }

    @Override
    public void showReceiptReturnDetail(ReceiptReturnDetailEntity entity) {
        List<String> devices = entity.getDeviceCodes();
        StringAdapter adapter = new StringAdapter(devices);
        rvData.setAdapter(adapter);
        // A new adapter and grid are set on each detail delivery, showing the codes three per row.
        rvData.setLayoutManager(new GridLayoutManager(this, 3,
                GridLayoutManager.VERTICAL, false));

        String status = entity.getStatus();
        // Status is compared as a string: "1" is success, "0" is pending and is the only case that
        // shows cancel, and any other value is failure, which also shows the reject reason when
        // one is present.
        switch (status){
            case "1":
                imgStatus.setImageResource(R.drawable.icon_exchange_success);
                tvStatus.setText("回拨成功");
                break;
            case "0":
                imgStatus.setImageResource(R.drawable.icon_exchange_wait);
                tvStatus.setText("等待确定");
                tvCancel.setVisibility(View.VISIBLE);
                break;
            default:
                imgStatus.setImageResource(R.drawable.icon_exchange_fail);
                tvStatus.setText("回拨失败");
                if (StringUtils.isNotEmpty(entity.getRejectReason())) {
                    tvReason.setText("拒绝理由：" + entity.getRejectReason());
                    tvReason.setVisibility(View.VISIBLE);
                }
                break;
        }
        tvRemarks.setText("备注：" + entity.getBackReason());
        // Locale.CHINA fixes number formatting; a count of 5 gives 共5台.
        tvCount.setText(String.format(Locale.CHINA, "共%d台", entity.getDeviceCount()));
        tvTime.setText("回拨时间：" + DateUtils.format(entity.getCreateTime()));
        // With name A, level L and phone P this yields 代理商：A（L）P.
        String info = String.format(Locale.CHINA, "代理商：%s（%s）%s",
                entity.getAgentName(),
                entity.getLevelName(),
                entity.getMobilePhone());
        tvMsg.setText(info);
    }
}
