/*
 * Lets the user pick one agent level and submit an application for it, using the SubmitEntity
 * passed in the arguments under keyEntity. initData asks the presenter for the levels, which
 * arrive through showAgentLevels. Tapping a row marks only that row as checked and records its id,
 * which getAgentId supplies together with getSubmitInfo. The apply button starts the presenter
 * call. On success, showApplySuccess saves the pending status and the real name to SpUtils and
 * then notifies the host activity through LevelApplyListener.
 */
package com.ralvevia.catpay.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.AgentLevelInfo;
import com.ralvevia.catpay.bean.SubmitEntity;
import com.ralvevia.catpay.contract2.AgentLevelContract;
import com.ralvevia.catpay.presenter.AgentCertificationPresenter;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.adapter.AgentLevelAdapter;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.utils.LogUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.SpUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :代理商身份申请
 */

public class AgentLevelApplyFragment extends BaseFragment implements AgentLevelContract.View2 {

    @BindView(R.id.name)
    TextView tvName;
    @BindView(R.id.recycler_view)
    RecyclerView rvData;

    /**
     * Set only when the host activity implements LevelApplyListener, and cleared on detach.
     * showApplySuccess calls it without a check, so the host must implement the interface.
     */
    private LevelApplyListener listener;

    private SubmitEntity submitEntity;
    private List<AgentLevelInfo> levelList;
    private AgentLevelAdapter adapter;
    /**
     * Stays null until the user taps a row, so getAgentId returns null if apply is pressed first.
     */
    private String selectedLevelId;
    private AgentCertificationPresenter presenter;

    public interface LevelApplyListener {
        void onApplySuccess();
    }

    public AgentLevelApplyFragment() {}

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_agent_level_apply;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LevelApplyListener) {
            listener = (LevelApplyListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    protected void setupBeforeViews() {
        super.setupBeforeViews();
        Bundle arguments = getArguments();
        if (ObjectUtils.isNotNull(arguments)) {
            submitEntity = arguments.getParcelable("keyEntity");
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // The concrete presenter is kept so that initData and the apply button can call it
        // directly.
        presenter = new AgentCertificationPresenter(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        levelList = new ArrayList<>();
        adapter = new AgentLevelAdapter(levelList);
        DividerItemDecoration decoration = new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        rvData.addItemDecoration(decoration);
        rvData.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> onLevelItemClick(adapter1, view, position));
    }

    /**
     * Walks every row so that exactly one stays checked. With three rows and position 1, rows 0
     * and 2 are unchecked, row 1 is checked, and its id becomes selectedLevelId. A full
     * notifyDataSetChanged then redraws every checkmark.
     */
    private void onLevelItemClick(BaseQuickAdapter adapter, View view, int postion) {
        for (int i = 0; i < levelList.size(); i++) {
            AgentLevelInfo agentLevelInfo = levelList.get(i);
            if (postion == i) {
                agentLevelInfo.setChecked(true);
            } else {
                agentLevelInfo.setChecked(false);
            }
            levelList.set(i, agentLevelInfo);
        }
        selectedLevelId = levelList.get(postion).getId();
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void initData() {
        if (ObjectUtils.isNotNull(submitEntity)) {
            tvName.setText(submitEntity.getRealName());
        }
        // The levels arrive later through showAgentLevels, which fills the list the adapter
        // already holds.
        presenter.refreshAgentLevels();

    }

    @Override
    public SubmitEntity getSubmitInfo() {
        return submitEntity;
    }

    @Override
    public String getAgentId() {
        return selectedLevelId;
    }

    @Override
    public void showAgentLevels(List<AgentLevelInfo> levels) {
        // Appends without clearing first, so a second delivery would list the same levels twice.
        levelList.addAll(levels);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showApplySuccess(String message) {
        ToastUtils.showShort(message);
        // Status 10 is the value AgentLevelStatusFragment shows as under review. The real name is
        // read from submitEntity, so that entity must be set by this point.
        SpUtils.getInstance().put("level_audit_status", "10");
        SpUtils.getInstance().put("real_name", submitEntity.getRealName());
        listener.onApplySuccess();
    }

    @Override
    public void showAgentLevelStatus(String message) {
        ToastUtils.showLong(message);
    }

    @Override
    public void showSubmitResult(String s) {
        LogUtils.e(s);
    }

    @OnClick(R.id.apply)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.apply:
                presenter.loadAgentLevels();
                break;
        }
    }
}
