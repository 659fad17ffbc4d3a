/*
 * Shows a paged, pull-to-refresh list of promote entries for the level id from the arguments, five
 * per page. Tapping an entry opens a machines screen for it. onRefresh and onLoadMore set pageNum
 * and call the presenter; showPromoteItems or showError then close the indicators and either
 * update the shared list or undo the page step. promoteItems is the instance the adapter was built
 * with, so it is only cleared and appended in place.
 */
package com.ralvevia.catpay.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemPromoteEntity;
import com.ralvevia.catpay.bean.UserMachinesEntity;
import com.ralvevia.catpay.contract2.PromoteContract.View2;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.PromotePresenter;
import com.ralvevia.catpay.ui.activity.TeamMachinesActivity;
import com.ralvevia.catpay.ui.adapter.PromoteAdapter;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.utils.ToastUtils;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DevicesFragment extends BaseFragment implements
        View2, OnRefreshLoadMoreListener {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Held as the concrete type so refresh and load-more can call loadPromoteItems; set in
     * createPresenter.
     */
    private PromotePresenter promotePresenter;
    private List<ItemPromoteEntity> promoteItems;
    private PromoteAdapter promoteAdapter;
    /**
     * Reported as a string by getStart.
     */
    private int pageNum;
    private String levelId;

    @Override
    public BasePresenter createPresenter() {
        promotePresenter = new PromotePresenter(this);
        return promotePresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_devices;
    }

    /**
     * levelId stays null when there are no arguments or no "keyId".
     */
    @Override
    protected void setupBeforeViews() {
        super.setupBeforeViews();
        Bundle arguments = getArguments();
        if (ObjectUtils.isNotEmpty(arguments)) {
            levelId = arguments.getString("keyId");
        }
    }

    @Override
    protected void initViews() {
        promoteItems = new ArrayList<>();
        promoteAdapter = new PromoteAdapter(promoteItems);
        // Inflated without a parent; the adapter shows it while promoteItems holds no rows.
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.layout_empty_view, null);
        promoteAdapter.setEmptyView(view);
        rvData.setAdapter(promoteAdapter);
        rvData.setLayoutManager(new LinearLayoutManager(activity));
        promoteAdapter.setOnItemClickListener((adapter, view1, position) -> {
            openTeamMachines(adapter, view1, position);
        });
    }

    private void openTeamMachines(BaseQuickAdapter adapter, View view1, int position) {
        ItemPromoteEntity promoteEntity = promoteItems.get(position);
        Bundle bundle = new Bundle();
        // Copies the counts, agent id, level, phone and name of the tapped row into a
        // UserMachinesEntity, which TeamMachinesActivity receives as a parcelable under
        // "key_entity".
        UserMachinesEntity userMachinesEntity = new UserMachinesEntity();
        userMachinesEntity
                .setActivateDeviceCount(promoteEntity.getActivateDeviceCount())
                .setUserId(promoteEntity.getAgentId())
                .setBindDeviceCount(promoteEntity.getBindDeviceCount())
                .setDeviceCount(promoteEntity.getDeviceCount())
                .setLevelName(promoteEntity.getLevelName())
                .setPhone(promoteEntity.getMobilePhone())
                .setName(promoteEntity.getAgentName());
        bundle.putParcelable("key_entity", userMachinesEntity);
        AppNavigator.startActivityWithBundle(activity,
                TeamMachinesActivity.class, bundle);
    }

    @Override
    protected void initData() {
        // autoRefresh triggers onRefresh, so the first page loads as soon as data setup runs.
        refreshLayout
                .setPrimaryColorsId(R.color.white, R.color.color_default)
                .setOnRefreshLoadMoreListener(this)
                .autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum starts at 0 until the first refresh sets it to 1; each load more adds
        // getPageSize(): 1, 6, 11.
        pageNum = pageNum + getPageSize();
        promotePresenter.loadPromoteItems();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to 1, which makes showPromoteItems clear the list before adding to it.
        pageNum = 1;
        promotePresenter.loadPromoteItems();
    }

    @Override
    public void showPromoteItems(List<ItemPromoteEntity> entities) {
        // Both finishes run because one callback serves both refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the rows; a later start, such as 6, is appended.
        if (pageNum == 1) {
            promoteItems.clear();
        }
        promoteItems.addAll(entities);
        promoteAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String throwable) {
        ToastUtils.show(throwable);
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            // A failed load-more moves pageNum back one page, for example from 11 to 6, so the
            // next load-more retries it; after a failed refresh it stays at 1.
            if (refreshLayout.isLoading()) pageNum -= getPageSize();
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public String getStart() {
        return String.valueOf(pageNum);
    }

    @Override
    public String getLevelId() {
        return levelId;
    }

    @Override
    public int getPageSize() {
        // Serves both as the step for pageNum and as the page size reported through the view
        // interface.
        return 5;
    }
}
