/*
 * Shows a paged list of machine receipts, filtered by a status from the fragment arguments, and
 * opens the details screen when a row is tapped. Pull-to-refresh sets pageNo to 1 and load more
 * adds the page size of 10; ItemReceiptPresenter then reads getStart, getStatus and getPageSize
 * and calls showItemReceipts or showError. The fragment is registered on EventBus from onCreate to
 * onDestroy, so a RefreshEvent carrying RECEIPT_ACTION reloads the list from page 1.
 */
package com.ralvevia.catpay.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemReceiptEntity;
import com.ralvevia.catpay.bean.event.RefreshEvent;
import com.ralvevia.catpay.contract2.ItemReceiptListContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.ItemReceiptPresenter;
import com.ralvevia.catpay.ui.activity.MachinesReceiptDetailsActivity;
import com.ralvevia.catpay.ui.adapter.MachinesReceiptAdapter;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MachinesReceiptFragment extends BaseFragment implements ItemReceiptListContract.View2, OnRefreshLoadMoreListener {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private ItemReceiptPresenter presenter;
    private MachinesReceiptAdapter adapter;
    /**
     * 1 on refresh, then 11, 21 and so on as load more adds 10; sent as a string through getStart.
     */
    private int pageNo;
    /**
     * Set from KEY_STATUS, or -1 when the key is missing; with no arguments at all it keeps the
     * int default 0.
     */
    private int status;
    private List<ItemReceiptEntity> receiptList;
    public static final String KEY_STATUS = "keyStatus";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so events stop reaching the fragment once it is
        // destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new ItemReceiptPresenter(this);
        return presenter;
    }

    @Override
    protected void setupBeforeViews() {
        super.setupBeforeViews();
        Bundle data = getArguments();
        if (ObjectUtils.isNotEmpty(data)) {
            status = data.getInt(KEY_STATUS, -1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_machines_reseipt;
    }

    @Override
    protected void initViews() {
        // Both refresh and load more are routed to this fragment's onRefresh and onLoadMore.
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.color_default).setOnRefreshLoadMoreListener(this).autoRefresh();
    }

    @Override
    protected void initData() {
        receiptList = new ArrayList<>();
        adapter = new MachinesReceiptAdapter(receiptList);
        rvData.setAdapter(adapter);
        View emptyRef = LayoutInflater.from(activity).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(emptyRef);

        rvData.setLayoutManager(new LinearLayoutManager(activity));
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        Bundle data = new Bundle();
        // The receipt id is passed under the key "agentId".
        data.putString("agentId", receiptList.get(pos).getReceiptId());
        AppNavigator.startActivityWithBundle(activity, MachinesReceiptDetailsActivity.class, data);
    }

    @Override
    public String getStart() {
        return String.valueOf(pageNo);
    }

    @Override
    public String getStatus() {
        // -1 sends an empty filter and any other status sends its number, e.g. 0 gives "0".
        if (status == -1) {
            return "";
        }
        return String.valueOf(status);
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public void showError(String error) {
        // Only a failed load more is rolled back, e.g. 21 to 11; a failed refresh keeps pageNo at
        // 1. No message is shown here.
        if (pageNo > 1) pageNo -= getPageSize();
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishLoadMore(false);
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void showItemReceipts(List<ItemReceiptEntity> receiptList) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Start 1 means a refresh, so the old rows are replaced; later pages are appended. The
        // parameter shadows the field, hence this.receiptList.
        if (pageNo == 1) this.receiptList.clear();
        this.receiptList.addAll(receiptList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        pageNo += getPageSize();
        presenter.loadItemReceipts();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        pageNo = 1;
        presenter.loadItemReceipts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(RefreshEvent event) {
        // Other refresh actions are ignored, and the null check skips the reload when the view is
        // not bound.
        if (event.getAction() == RefreshEvent.RECEIPT_ACTION && ObjectUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.autoRefresh();
        }
    }
}
