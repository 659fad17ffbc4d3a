/*
 * Shows the details of one device transfer. setListeners reads the transfer id from the "keyId"
 * intent extra, and getNextId hands that id to the presenter. initData asks the presenter to load
 * the record. The presenter reports back through showNextDetail, which fills the header texts and
 * a three-column grid of device codes, or through showError, which shows a toast. getNextId
 * returns null until setListeners has run, or when the extra is absent.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.NextDetailEntity;
import com.ralvevia.catpay.contract2.NextDetailContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.NextDetailPresenter;
import com.ralvevia.catpay.ui.adapter.StringAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.DateUtils;
import com.ralvevia.catpay.utils.ToastUtils;

import java.util.List;
import java.util.Locale;

public class MachinesNextDetailsActivity extends BaseActivity implements NextDetailContract.View2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;

    private NextDetailPresenter presenter;
    private String transferId;

    @Override
    public BasePresenter createPresenter() {
        // The presenter is kept in a field so that initData can start the load, and it is also
        // returned to the base class.
        presenter = new NextDetailPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_machies_next_details;
    }

    @Override
    public void setListeners() {
        super.setListeners();
        // The key "keyId" must match the extra that MachinesNextRecordActivity passes when it
        // opens this screen.
        transferId=getIntent().getStringExtra("keyId");
    }

    @Override
    protected void initViews() {
        tvTitle.setText("下拨明细");
    }

    @Override
    protected void initData() {
        presenter.loadNextDetail();
    }


    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void showNextDetail(NextDetailEntity detailEntity) {
        // Each value fills its %s slot in order, so agent "A", level "L" and phone "P" give
        // "代理商：A（L）P".
        String msg = String.format(Locale.CHINA, "代理商：%s（%s）%s", detailEntity.getAgentName(), detailEntity.getLevelName(), detailEntity.getMobilePhone());
        String time = String.format(Locale.CHINA, "下拨时间：%s", DateUtils.formatTime(detailEntity.getTransferTime()));
        // With a transfer count of 5 this reads "共5台".
        String count = String.format(Locale.CHINA, "共%d台", detailEntity.getTransferCount());
        tvTime.setText(time);
        tvMsg.setText(msg);
        tvCount.setText(count);
        // Calling equals on the literal means a null type matches no branch instead of throwing. A
        // type other than "1", "2" or "3" leaves the remarks text as it was.
        if ("1".equals(detailEntity.getTransferType())) {
            tvRemarks.setText("备注：直接下拨");
        } else if ("2".equals(detailEntity.getTransferType())) {
            tvRemarks.setText("备注：积分兑换调拨 ");
        } else if ("3".equals(detailEntity.getTransferType())) {
            tvRemarks.setText("备注：回拨");
        }
        // Each call builds a new adapter over the returned code list, so a repeated load replaces
        // the grid rather than adding to it.
        List<String> data = detailEntity.getDeviceCodes();
        StringAdapter adapter = new StringAdapter(data);
        rvData.setAdapter(adapter);
        //设置页面布局方式
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        rvData.setLayoutManager(linearLayoutManager);
    }

    @Override
    public String getNextId() {
        return transferId;
    }
}
