/*
 * Shows the devices of the agent passed as "agentId" in a RecyclerView inside a
 * SmartRefreshLayout, loaded through TeamMachinesPresenter. onRefresh and onLoadMore set pageIndex
 * before each loadTeamMachines call. getStart exposes that index as text, next to getAgentId,
 * getUseStatus and getPageSize. Results come back through showTeamMachines or showError. Tapping a
 * row opens MachinesInfoActivity with that device's code.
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
import com.ralvevia.catpay.bean.TeamMachinesEntity;
import com.ralvevia.catpay.contract2.TeamMachinesContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.TeamMachinesPresenter;
import com.ralvevia.catpay.ui.activity.MachinesInfoActivity;
import com.ralvevia.catpay.ui.adapter.TeamBinMachinesAdapter;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of one agent's devices, reloaded by pull-to-refresh and extended by load-more. This
 * fragment sends "0" from getUseStatus.
 */
public class TeamMachinesFragment extends BaseFragment implements TeamMachinesContract.View2, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private TeamMachinesPresenter presenter;
    /**
     * This list is handed to the adapter in initViews and indexed by position in onDeviceClick.
     * showTeamMachines clears or extends it and then notifies the adapter.
     */
    private List<TeamMachinesEntity.DeviceStatusEntity> devices;
    private TeamBinMachinesAdapter adapter;
    private String agentId;
    /**
     * Set to 1 on refresh, then grows by getPageSize() per load-more: 1, 11, 21, ... Also decides
     * whether showTeamMachines replaces or appends.
     */
    private int pageIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_machines;
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new TeamMachinesPresenter(this);
        return presenter;
    }

    @Override
    protected void setupBeforeViews() {
        super.setupBeforeViews();
        Bundle bundle = getArguments();
        // Arguments are read before initViews or initData.
        if (ObjectUtils.isEmpty(bundle)) return;
        // Without arguments, agentId stays null and getAgentId returns null.
        agentId = bundle.getString("agentId");
    }

    @Override
    protected void initViews() {
        devices = new ArrayList<>();
        adapter = new TeamBinMachinesAdapter(devices);
        rvData.setAdapter(adapter);
        // The empty layout is shown by the adapter while the list has no rows.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(view);
        rvData.setLayoutManager(new LinearLayoutManager(activity));
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.color_default);
        adapter.setOnItemClickListener(this::onDeviceClick);
    }

    private void onDeviceClick(BaseQuickAdapter adapter, View view, int position) {
        // The click position is used directly as an index into devices.
        TeamMachinesEntity.DeviceStatusEntity deviceStatusEntity = devices.get(position);
        AppNavigator.startActivityWithString(activity, MachinesInfoActivity.class, "deviceCode", deviceStatusEntity.getDeviceCode());
    }

    @Override
    protected void initData() {
        // autoRefresh runs onRefresh, so the first request already goes out with pageIndex set to
        // 1.
        refreshLayout.setOnRefreshLoadMoreListener(this).autoRefresh();
    }

    @Override
    public String getStart() {
        // Sent as text: "1" after a refresh, "11" after one load-more, "21" after two.
        return String.valueOf(pageIndex);
    }

    @Override
    public String getAgentId() {
        return agentId;
    }

    @Override
    public String getUseStatus() {
        return "0";
    }

    @Override
    public void showTeamMachines(TeamMachinesEntity data) {
        // Both indicators are ended because the same callback serves refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A refresh (pageIndex 1) replaces the rows. Any later page is appended after those
        // already shown.
        if (pageIndex == 1) devices.clear();
        devices.addAll(data.getDeviceStatus());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        // The message is not shown; an error moves a failed load-more page back and changes the
        // refresh layout state.
        if (pageIndex > 1) pageIndex -= getPageSize();
        // The layout calls are skipped when refreshLayout is not set.
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            // Passing false marks the refresh or load-more as failed in the layout.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public int getPageSize() {
        // Rows per page, and also the step that onLoadMore adds to pageIndex. A value of 10 gives
        // starts of 1, 11, 21.
        return 10;
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The offset is advanced before the request so getStart already returns the next start.
        // showError takes the step back if the load fails.
        pageIndex += getPageSize();
        presenter.loadTeamMachines();
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Resetting to 1 also tells showTeamMachines to clear the list before adding rows.
        pageIndex = 1;
        presenter.loadTeamMachines();
    }
}
