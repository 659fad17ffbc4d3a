/*
 * Lists team profit rows for one level and month in a refreshable, pageable RecyclerView, fetched
 * through TeamProfitPresenter2. The level id and month arrive as the "keyId" and "keyTime"
 * arguments. A TimeEvent with action 1 can later replace the month and start a fresh load. The
 * fragment is registered with the default EventBus from onCreate to onDestroy, so events can
 * arrive while no view is bound. Tapping a row opens ProfitDetailedActivity with that row's agent
 * id and the current month.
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
import com.ralvevia.catpay.bean.TeamProfitEntity;
import com.ralvevia.catpay.bean.event.TimeEvent;
import com.ralvevia.catpay.contract2.TeamProfitListContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.TeamProfitPresenter2;
import com.ralvevia.catpay.ui.activity.ProfitDetailedActivity;
import com.ralvevia.catpay.ui.adapter.TeamProfitAdapter;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamProfitFragment extends BaseFragment implements TeamProfitListContract.View2, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    private TeamProfitPresenter2 presenter;
    private String levelId;
    private TeamProfitAdapter adapter;
    /**
     * The adapter is built over this list in initViews. onProfitClick reads it by position, and
     * showTeamProfitList clears or extends it.
     */
    private List<TeamProfitEntity> profits;
    /**
     * Start offset sent by getStart: 1 after a refresh, then 6, 11, and so on with a page size of
     * 5.
     */
    private int pageIndex;
    /**
     * Month sent by getDate and passed on to ProfitDetailedActivity. An action-1 TimeEvent
     * replaces it.
     */
    private String selectedMonth;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_child;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because registration follows the fragment and not its view, onEvent has to check whether
        // refreshLayout is bound.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new TeamProfitPresenter2(this);
        return presenter;
    }

    @Override
    protected void setupBeforeViews() {
        super.setupBeforeViews();
        Bundle bundle = getArguments();
        // Without arguments, levelId and selectedMonth stay null and are sent as null by
        // getLevelId and getDate.
        if (ObjectUtils.isNotEmpty(bundle)) {
            levelId = bundle.getString("keyId");
            selectedMonth = bundle.getString("keyTime");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TimeEvent event) {
        // TimeEvents with any other action are ignored.
        if (event.getAction() == 1) {
            selectedMonth = event.getTime();
            // With no layout bound, the new month is still stored and used by the next load.
            if (ObjectUtils.isNotEmpty(refreshLayout)) {
                // autoRefresh leads to onRefresh, which resets pageIndex to 1 and reloads for the
                // new month.
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    protected void initViews() {
        profits = new ArrayList<>();
        adapter = new TeamProfitAdapter(profits);
        rvData.setAdapter(adapter);
        rvData.setLayoutManager(new LinearLayoutManager(activity));
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this::onProfitClick);
    }

    private void onProfitClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The detail screen receives the row's agent id as "keyId" and the month as "keyTime", the
        // same keys this fragment reads.
        bundle.putString("keyId", profits.get(position).getAgentId());
        bundle.putString("keyTime", selectedMonth);
        AppNavigator.startActivityWithBundle(activity, ProfitDetailedActivity.class, bundle);
    }

    @Override
    protected void initData() {
        // The first autoRefresh runs onRefresh, so pageIndex is 1 for the first request.
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.color_default).setOnRefreshLoadMoreListener(this).autoRefresh();
    }

    @Override
    public String getDate() {
        return selectedMonth;
    }

    @Override
    public String getStart() {
        return String.valueOf(pageIndex);
    }

    @Override
    public String getLevelId() {
        return levelId;
    }

    @Override
    public void showTeamProfitList(List<TeamProfitEntity> newProfits) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A refresh clears the old rows. After a load-more to start 6, the new rows are appended
        // after the first 5.
        if (pageIndex == 1) profits.clear();
        profits.addAll(newProfits);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(message);
        // If a load-more was in progress, the step added in onLoadMore is taken back, for example
        // 6 back to 1, so the next load-more asks for the same start.
        if (refreshLayout.isLoading()) pageIndex -= getPageSize();
        if (ObjectUtils.isNotEmpty(message)) {
            refreshLayout.finishLoadMore(false);
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public int getPageSize() {
        // Five rows per page, and the amount onLoadMore adds to pageIndex.
        return 5;
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The offset is advanced before the request so getStart returns the new start. showError
        // takes it back if loading fails.
        pageIndex += getPageSize();
        presenter.loadTeamProfitDetail();
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Resetting to 1 makes showTeamProfitList replace the list instead of appending.
        pageIndex = 1;
        presenter.loadTeamProfitDetail();
    }
}
