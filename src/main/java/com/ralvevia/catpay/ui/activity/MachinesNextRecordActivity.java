/*
 * Shows a paged list of device transfer records, with pull-to-refresh and load-more. The refresh
 * layout's callbacks set pageNum and call presenter.loadItemNext, and the presenter reads the
 * paging values back through getStart and getPageSize. Results arrive in showItemNext, which
 * changes the records list in place and notifies the adapter. Failures arrive in showError, which
 * undoes a load-more step. Tapping a row opens MachinesNextDetailsActivity with that record's id.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemNextEntity;
import com.ralvevia.catpay.contract2.ItemNextContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.ItemNextPresenter;
import com.ralvevia.catpay.ui.adapter.NextRecordAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MachinesNextRecordActivity extends BaseActivity implements ItemNextContract.View2, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private ItemNextPresenter presenter;
    private NextRecordAdapter adapter;
    /**
     * Rows shown by the adapter. Paged results are merged into this list, and item clicks index
     * into it.
     */
    private List<ItemNextEntity> records;
    /**
     * Start value sent to the server. It is 1 after a refresh and grows by getPageSize on each
     * load-more.
     */
    private int pageNum;

    @Override
    public BasePresenter createPresenter() {
        // The presenter is kept in this field because the refresh and load-more callbacks call it
        // directly.
        presenter = new ItemNextPresenter(this);
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_machies_next_record;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("下拨记录");
        records = new ArrayList<>();
        adapter = new NextRecordAdapter(records);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(adapter);

        // BaseQuickAdapter shows this view while the list has no rows, for example when the first
        // page comes back empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            openDetail(adapter, view, position);
        });
    }

    private void openDetail(BaseQuickAdapter adapter, View view, int i) {
        // The click position indexes records directly, so the list must stay in step with what the
        // adapter shows.
        AppNavigator.startActivityWithString(this, MachinesNextDetailsActivity.class, "keyId", records.get(i).getId());
    }

    @Override
    protected void initData() {
        // autoRefresh fires onRefresh, which sets pageNum to 1 and loads the first page. No
        // separate first load is needed.
        refreshLayout.setPrimaryColorsId(R.color.color_base,R.color.white).setOnRefreshLoadMoreListener(this).autoRefresh();
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showError(String error) {
        // This undoes the load-more step, so the next load-more asks for the same start again. For
        // example, a failed load at 11 goes back to 1. A failed refresh at 1 is left alone.
        if (pageNum > 1) {
            pageNum -= getPageSize();
        }
        ToastUtils.show(error);
        if (ObjectUtils.isNotNull(refreshLayout)) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showItemNext(List<ItemNextEntity> entries) {
        // Both spinners are stopped whichever action started the load, because only one of them is
        // active.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A response for start 1 replaces the list, and any later start appends to it. An empty
        // page adds nothing, but the spinners still stop.
        if (pageNum == 1) {
            records.clear();
        }
        records.addAll(entries);
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getStart() {
        // The numeric start is sent to the presenter as a string.
        return String.valueOf(pageNum);
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public void onLoadMore(@android.support.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        // After a refresh this goes 1, 11, 21, 31 on each load-more, because getPageSize() always
        // returns 10.
        pageNum += getPageSize();
        presenter.loadItemNext();
    }

    @Override
    public void onRefresh(@android.support.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        // A refresh always restarts from the first record, and showItemNext will then clear the
        // old rows.
        pageNum = 1;
        presenter.loadItemNext();
    }
}
