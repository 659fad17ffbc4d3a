/*
 * Shows a paged list of agent level audit records, filtered by a type taken from the fragment
 * arguments, with pass and reject actions on each row. Pull-to-refresh sets pageNo to 1 and load
 * more adds the page size. AgentAuditPresenter then reads getStart, getAuditStatus and getPageSize
 * and answers with showAgentLevelAuditList or showAgentLevelAuditError. A pass or reject goes
 * through a dialog to the presenter, and showAuditDone reloads from the first page.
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
import com.ralvevia.catpay.bean.AgentLevelAuditInfo;
import com.ralvevia.catpay.contract2.AgentLevelAuditContract;
import com.ralvevia.catpay.presenter.AgentAuditPresenter;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.adapter.LevelAuditAdapter;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.ui.dialog.IosDialog;
import com.ralvevia.catpay.ui.dialog.ReasonMessageDialog;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LevelAuditFragment extends BaseFragment implements AgentLevelAuditContract.AgentLevelAuditView, OnRefreshLoadMoreListener {

    /**
     * Starts at 0, becomes 1 on refresh, then grows by 10 on each load more (1, 11, 21...). It is
     * sent as a string through getStart.
     */
    private int pageNo;
    public static final String TYPE_KEY = "TYPE";
    /**
     * Read from the TYPE argument in setupBeforeViews; it stays 0 when no arguments are given,
     * which getAuditStatus turns into an empty filter.
     */
    private int auditType;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private LevelAuditAdapter adapter;
    /**
     * Shared by reference with the adapter, so it is cleared and appended in place, and positions
     * from click callbacks index straight into it.
     */
    private List<AgentLevelAuditInfo> auditList;
    private AgentAuditPresenter presenter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_level_audit;
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new AgentAuditPresenter(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.color_default);
    }

    @Override
    protected void initData() {
        // Reset to 0 here; the autoRefresh below sets it to 1 before the first request.
        pageNo = 0;
        auditList = new ArrayList<>();
        adapter = new LevelAuditAdapter(auditList);
        View emptyRef = LayoutInflater.from(activity).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(emptyRef);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        rvData.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this::onItemChildClick);

        // autoRefresh comes last so the adapter and list exist before onRefresh requests the first
        // page.
        refreshLayout.setOnRefreshLoadMoreListener(this).autoRefresh();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View child, int pos) {
        switch (child.getId()) {
            case R.id.tv_reject:
                // A reject needs a reason typed into the dialog, which is sent along with the
                // record id.
                new ReasonMessageDialog(activity, "代理审核", "请如实填写您不通过的理由")
                        .setMessageListener(reason -> rejectAudit(pos, reason))
                        .show();
                break;
            case R.id.tv_pass:
                new IosDialog(activity).setOkClickListener(() -> {
                    passAudit(pos);
                }).showTitle(false).setMessageText("确定通过审核吗？").show();
                break;
        }
    }

    private void passAudit(int pos) {
        // pos is the adapter position, which matches auditList because the adapter was built on
        // that same list.
        AgentLevelAuditInfo auditInfo = auditList.get(pos);
        presenter.approveAgentLevelAudit(auditInfo.getLevelAuditRecordId());
    }

    private void rejectAudit(int pos, String reason) {
        AgentLevelAuditInfo info = auditList.get(pos);
        presenter.rejectAgentLevelAudit(info.getLevelAuditRecordId(), reason);
    }

    @Override
    protected void setupBeforeViews() {
        super.setupBeforeViews();
        Bundle data = getArguments();
        if (ObjectUtils.isNotEmpty(data)) {
            auditType = data.getInt(TYPE_KEY, 0);
        }
    }

    @Override
    public String getStart() {
        return String.valueOf(pageNo);
    }

    @Override
    public String getAuditStatus() {
        // Type 0 sends an empty status and any other type sends its number, e.g. 2 gives "2".
        return auditType == 0 ? "" : String.valueOf(auditType);
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public void showAgentLevelAuditList(List<AgentLevelAuditInfo> infos) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Page 1 means a refresh, so old rows are dropped; later pages, e.g. start 11, are
        // appended.
        if (pageNo == 1) auditList.clear();
        auditList.addAll(infos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAgentLevelAuditError(String error) {
        ToastUtils.show(error);
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            // isLoading is checked before finishLoadMore clears it. A failed load more rolls
            // pageNo back, e.g. 21 to 11, so the next attempt asks for the same page, while a
            // failed refresh leaves it at 1.
            if (refreshLayout.isLoading()) pageNo -= getPageSize();
            refreshLayout.finishLoadMore(false);
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void showAuditDone(String msg) {
        ToastUtils.show(msg);
        // A finished pass or reject reloads from page 1 so the handled record shows its new state.
        refreshLayout.autoRefresh();
    }

    @Override
    public void showAuditError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // Starts advance by the page size, e.g. 1, 11, 21.
        pageNo += getPageSize();
        presenter.loadAgentLevelAudit();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        pageNo = 1;
        presenter.loadAgentLevelAudit();
    }
}
