/*
 * Paged list of team members filtered by a level id and a month, both first read from the fragment
 * arguments. The presenter reads its query through getStart, getMonth, getLevelId and getPageSize.
 * initViews sets up the list and starts the first refresh; refresh sets pageIndex to 1, load more
 * moves it forward by 5, and showTeamMembers replaces the rows on page 1 and appends after that. A
 * TimeEvent with action 2 changes the month and reloads, and showError moves the index back after
 * a failed load more.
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
import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.bean.event.TimeEvent;
import com.ralvevia.catpay.contract2.TeamMemberContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.TeamSortPresenter;
import com.ralvevia.catpay.ui.adapter.TeamChildAdapter;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamChildFragment extends BaseFragment implements TeamMemberContract.View2, OnRefreshLoadMoreListener {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    private TeamSortPresenter presenter;
    private int pageIndex;
    /**
     * Filter values sent to the presenter; month can later be replaced by a TimeEvent.
     */
    private String levelId;
    private String month;
    /**
     * The adapter is built on this same list, so changes here show after notifyDataSetChanged.
     */
    private List<ItemTeamEntity> dataList;
    private TeamChildAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate until onDestroy so onEvent receives month changes.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter = new TeamSortPresenter(this);
    }

    @Override
    protected void setupBeforeViews() {
        super.setupBeforeViews();
        Bundle bundle = getArguments();
        // Without arguments, levelId and month stay null.
        if (!ObjectUtils.isNotEmpty(bundle))
            return;
        levelId = bundle.getString("keyId");
        month = bundle.getString("keyTime");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TimeEvent event) {
        // Only action 2 is handled. The month is stored even while the layout is unbound, so the
        // next load uses it; when bound, autoRefresh reloads from page 1.
        if (event.getAction() == 2) {
            month = event.getTime();
            if (ObjectUtils.isNotEmpty(refreshLayout))
                refreshLayout.autoRefresh();
        }
    }

    /**
     * 完成初始化操作
     */
    @Override
    protected void initViews() {
        dataList = new ArrayList<>();
        adapter = new TeamChildAdapter(dataList);
        rvData.setAdapter(adapter);
        rvData.setLayoutManager(new LinearLayoutManager(activity));
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(view);
        // autoRefresh calls onRefresh, which starts the first load.
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.color_default).setOnRefreshLoadMoreListener(this).autoRefresh();
    }

    /**
     * 获取布局文件
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_child;
    }

    /**
     * 加载数据
     */
    @Override
    protected void initData() {
    }

    @Override
    public void showTeamMembers(List<ItemTeamEntity> entities) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Page 1 replaces the rows and later pages append, e.g. a reply at index 6 adds up to 5
        // rows after the first 5.
        if (pageIndex == 1) {
            dataList.clear();
        }
        dataList.addAll(entities);
        adapter.notifyDataSetChanged();
    }

    /**
     * 关键字：页码
     */
    @Override
    public String getStart() {
        return String.valueOf(pageIndex);
    }

    /**
     * 开始时间
     */
    @Override
    public String getMonth() {
        return month;
    }

    @Override
    public String getLevelId() {
        // Null when the fragment had no arguments.
        return levelId;
    }

    @Override
    public void showError(String message) {
        if (!ObjectUtils.isNotEmpty(refreshLayout))
            return;
        // The index moves back only when the failed request was a load more, e.g. 6 back to 1; a
        // failed refresh keeps 1.
        if (refreshLayout.isLoading())
            pageIndex -= getPageSize();
        refreshLayout.finishLoadMore(false);
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances by getPageSize(), which is 5, not by 1: 1, 6, 11 and so on.
        pageIndex += getPageSize();
        presenter.loadTeamMembers();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        presenter.loadTeamMembers();
    }

    /**
     * 一次请求条数
     */
    @Override
    public int getPageSize() {
        // Also the step by which pageIndex moves on load more and back on a failed load more.
        return 5;
    }
}
