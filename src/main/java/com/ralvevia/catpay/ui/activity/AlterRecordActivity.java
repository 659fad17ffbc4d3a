/*
 * Lists the change records of one agreement, identified by the keyId extra, and shows the receive
 * ratio from keyReceiveRatio above them. The keyType extra is passed to AlterRecordAdapter.
 * Records load page by page from AlterRecordPresenter, which gets the id and offset from
 * getRecordId and getStart and replies through showRecords or showError. Two tap targets show
 * fixed texts explaining how the ratio and the debts are computed.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemAlterRecordEntity;
import com.ralvevia.catpay.contract.activity.alterrecord.AlterRecordView;
import com.ralvevia.catpay.presenter.AlterRecordPresenter;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.adapter.AlterRecordAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：变更记录</p>
 */
public class AlterRecordActivity extends BaseActivity implements AlterRecordView, OnRefreshLoadMoreListener {
    @BindView(R.id.tv_proportion)
    TextView tvProportion;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private AlterRecordPresenter presenter;
    private List<ItemAlterRecordEntity> recordList;
    private AlterRecordAdapter adapter;
    private String recordId;
    private String receiveRatio;
    private int type;
    private int pageNo;

    @Override
    public void readIntentExtras() {
        super.readIntentExtras();
        recordId = getIntent().getStringExtra("keyId");
        receiveRatio = getIntent().getStringExtra("keyReceiveRatio");
        // keyType defaults to 1 when the extra is absent, and the value is used only by the
        // adapter.
        type = getIntent().getIntExtra("keyType", 1);
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new AlterRecordPresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {
        tvTitle.setText("变更记录");
        tvProportion.setText(receiveRatio);
    }

    @Override
    protected void initData() {
        recordList = new ArrayList<>();
        adapter = new AlterRecordAdapter(recordList, type);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(adapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(emptyView);
        // autoRefresh triggers onRefresh at once, so the first page loads when the screen opens.
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.color_default).setOnRefreshLoadMoreListener(this).autoRefresh();
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> onItemChildClick(baseQuickAdapter, view, i));
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Only the after view in the first row opens the explanation; taps on other rows or other
        // child views are ignored.
        if (i != 0 || view.getId() != R.id.after) return;
        String content = "已付款 =  新增补货/补签协议中的已付款 + 激活抵扣欠款 + 再次充值的金额\n" +
                "欠款 = 新增补货/补签协议中的欠款 + 当前欠款 - 激活抵扣欠款 - 再次充值的金额 - 回拨抵扣欠款\n";
        ActivityUtils.showTipDialog(this, "回款比例说明", content, "知道了");
    }

    /**
     * view_blank is bound here but has no case in the switch, so a click on it runs nothing in
     * this method.
     */
    @OnClick({R.id.ib_back, R.id.view_blank, R.id.click_proportion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.click_proportion:
                String content = "首次生成协议：\n" +
                        "回款比例=已付款/欠款+已付款\n" +
                        "变更过后：\n" +
                        "代理待回收货款=变更前已付款+新协议的已付款+充值货款-累计回收货款-回拨货款抵欠款后剩余金额\n" +
                        "欠款=变更前欠款+新协议的欠款-充值货款-累计已抵扣货款-回拨扣款\n" +
                        "回款比例=代理待回收货款/欠款+代理待回收货款";
                ActivityUtils.showTipDialog(this, "回款比例说明", content, "知道了");
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Offsets step through 1, 11, 21 and so on, because each load-more adds the page size of
        // 10.
        pageNo += getPageSize();
        presenter.getAlterRecords();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        presenter.getAlterRecords();
    }

    @Override
    public String getRecordId() {
        return recordId;
    }

    @Override
    public String getStart() {
        return String.valueOf(pageNo);
    }

    @Override
    public void showError(String errMsg) {
        ToastUtils.showShort(errMsg);
        // A failed load-more returns pageNo to the previous offset so the next attempt repeats it;
        // a failed refresh leaves pageNo at 1.
        if (pageNo > 1) pageNo -= getPageSize();
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showRecords(List<ItemAlterRecordEntity> datas) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only the first page replaces the list; later pages append to it.
        if (pageNo == 1) recordList.clear();
        recordList.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alter_record;
    }

}
