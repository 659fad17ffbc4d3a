/*
 * Shows one receipt for returned devices and lets the user confirm or reject it while it is
 * pending. The id comes from the "agentId" intent extra and reaches the presenter through
 * getReceiptId. initData asks the presenter for the detail, and showReceiptReturnDetail fills the
 * status, remarks, counts and a three-column grid of device codes. Confirm calls the presenter
 * straight away. Reject first collects a reason in a dialog, and getReason exposes that reason to
 * the presenter. A successful action arrives in showReturnAction, which posts a refresh event,
 * sets RESULT_OK and closes the screen.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ReceiptReturnDetailEntity;
import com.ralvevia.catpay.bean.event.RefreshEvent;
import com.ralvevia.catpay.contract2.ReceiptReturnStatusContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.ReceiptReturnPresenter2;
import com.ralvevia.catpay.ui.adapter.StringAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.ReasonMessageDialog;
import com.ralvevia.catpay.utils.DateUtils;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;

import java.util.List;
import java.util.Locale;

public class MachinesReceiptDetailsActivity extends BaseActivity implements ReceiptReturnStatusContract.View2 {
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    private ReceiptReturnPresenter2 presenter;
    /**
     * Holds the "agentId" extra, which getReceiptId returns as the receipt id.
     */
    private String agentId;
    /**
     * Stays null until the reject dialog submits text, and getReason returns it.
     */
    private String reason;

    @Override
    public BasePresenter createPresenter() {
        presenter = new ReceiptReturnPresenter2(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_machies_receipt_details;
    }

    @Override
    public void setListeners() {
        super.setListeners();
        agentId = getIntent().getStringExtra("agentId");
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBar(this);
        tvTitle.setText("回执明细");
    }

    @Override
    protected void initData() {
        presenter.loadReceiptReturnDetail();
    }

    @OnClick({R.id.back, R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.tv_cancel:
                // The dialog passes the entered text to submitReason. Rejection only happens
                // through that callback.
                ReasonMessageDialog messageDialog = new ReasonMessageDialog(this, "回拨机具", "请如实填写您回拨机具的理由。");
                messageDialog.setMessageListener(this::submitReason)
                        .show();
                break;
            case R.id.tv_ok:
                // Confirm has no prompt and goes straight to the presenter, which reads the id
                // from getReceiptId.
                presenter.confirmReceipt();
                break;
        }
    }

    /**
     * Used as the dialog's message listener.
     */
    private void submitReason(String reason) {
        // The entered text is kept in a field that getReason returns, and only then is the
        // reject request made.
        this.reason = reason;
        presenter.rejectReceipt();
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void showReturnAction(String msg) {
        ToastUtils.show(msg);
        // Posting RECEIPT_ACTION on the default EventBus lets any subscriber to that event reload
        // after a confirm or reject.
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent(RefreshEvent.RECEIPT_ACTION));
        // The result is set before finish so that a caller that started this screen for a result
        // receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showReceiptReturnDetail(ReceiptReturnDetailEntity entity) {

        List<String> data = entity.getDeviceCodes();
        StringAdapter adapter = new StringAdapter(data);
        rvData.setAdapter(adapter);
        //设置页面布局方式
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        rvData.setLayoutManager(linearLayoutManager);
        // Status "0" (pending) is the only case that shows the cancel and ok buttons, and "1"
        // shows success. Any other value, for example "2", is shown as cancelled.
        switch (entity.getStatus()) {
            case "0":
                imgStatus.setImageResource(R.drawable.icon_exchange_wait);
                tvStatus.setText("等待确定");
                tvCancel.setVisibility(View.VISIBLE);
                tvOk.setVisibility(View.VISIBLE);
                break;
            case "1":
                imgStatus.setImageResource(R.drawable.icon_exchange_success);
                tvStatus.setText("回执成功");
                break;
            default:
                imgStatus.setImageResource(R.drawable.icon_exchange_fail);
                tvStatus.setText("回执取消");
                break;
        }
        String backReason = entity.getBackReason();
        // The remarks and reject-reason rows are made visible only when their text is not empty.
        // Otherwise they keep their layout visibility.
        if (StringUtils.isNotEmpty(backReason)) {
            String remarks = "备注：" + backReason;
            tvRemarks.setText(remarks);
            tvRemarks.setVisibility(View.VISIBLE);
        }
        String rejectReason = entity.getRejectReason();
        if (StringUtils.isNotEmpty(rejectReason)) {
            String reject = "拒绝理由：" + rejectReason;
            tvReason.setText(reject);
            tvReason.setVisibility(View.VISIBLE);
        }
        // With a device count of 8 this reads "共8台".
        String count = String.format(Locale.CHINA, "共%d台", entity.getDeviceCount());
        tvCount.setText(count);
        String time = "回拨时间：" + DateUtils.formatTime(entity.getCreateTime());
        tvTime.setText(time);
        // The agent line uses the same format as the transfer detail screen: name, level in
        // full-width brackets, then phone.
        String agentMsg = String.format(Locale.CHINA, "代理商：%s（%s）%s", entity.getAgentName(), entity.getLevelName(), entity.getMobilePhone());
        tvMsg.setText(agentMsg);

    }


    @Override
    public String getReceiptId() {
        return agentId;
    }

    @Override
    public String getReason() {
        return reason;
    }
}
