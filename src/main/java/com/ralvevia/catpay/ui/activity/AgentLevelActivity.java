/*
 * Hosts the agent application screen: an apply fragment and a status fragment are both added to
 * R.id.container, and only one is shown. The SubmitEntity from the keyEntity extra is read in
 * setListeners and must be read before initData. initData forwards it to the apply fragment and
 * uses it to choose the visible fragment: apply when it exists, status otherwise. When the apply
 * fragment reports success through LevelApplyListener, AgentInfoPresenter reloads the agent info.
 * showAgentInfo then sets RESULT_OK and puts the status fragment in place.
 */
package com.ralvevia.catpay.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.SubmitEntity;
import com.ralvevia.catpay.contract2.LoginContract2;
import com.ralvevia.catpay.presenter.AgentInfoPresenter;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.fragment.AgentLevelApplyFragment;
import com.ralvevia.catpay.ui.fragment.AgentLevelStatusFragment;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ObjectUtils;

public class AgentLevelActivity extends BaseActivity implements LoginContract2.LoginView, AgentLevelApplyFragment.LevelApplyListener {

    @BindView(R.id.bar_title)
    protected TextView mTvBarTitle;

    private FragmentManager fragmentManager;
    private AgentLevelApplyFragment applyFragment;
    private AgentLevelStatusFragment statusFragment;

    private SubmitEntity submitEntity;
    private AgentInfoPresenter presenter;

    @Override
    public BasePresenter createPresenter() {
        presenter = new AgentInfoPresenter(this);
        return presenter;
    }


    @Override
    public void setListeners() {
        super.setListeners();
        Intent intent = getIntent();
        // Null when the extra is missing, which initData treats as no submitted data.
        submitEntity = intent.getParcelableExtra("keyEntity");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_level;
    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    protected void initViews() {
        mTvBarTitle.setText("代理申请");
    }

    @Override
    protected void initData() {
        fragmentManager = getSupportFragmentManager();
        applyFragment = new AgentLevelApplyFragment();

        Bundle bundle = new Bundle();
        // The apply fragment receives the same entity under the same "keyEntity" key.
        bundle.putParcelable("keyEntity", submitEntity);

        applyFragment.setArguments(bundle);

        statusFragment = new AgentLevelStatusFragment();

        // Both fragments are always added in one transaction under the tags "status" and "apply";
        // this branch only decides which one is hidden.
        if (ObjectUtils.isNotEmpty(submitEntity)) {
            //已有提交资料
            fragmentManager.beginTransaction()
                    .add(R.id.container, statusFragment, "status")
                    .add(R.id.container, applyFragment, "apply")
                    .hide(statusFragment)
                    .show(applyFragment)
                    .commit();
        } else {
            //没有提交资料
            fragmentManager.beginTransaction()
                    .add(R.id.container, statusFragment, "status")
                    .add(R.id.container, applyFragment, "apply")
                    .hide(applyFragment)
                    .show(statusFragment)
                    .commit();
        }
    }

    /**
     * Shows the text as a toast.
     */
    public void showMessage(String s) {
        showToast(s);
    }

    @Override
    public void onApplySuccess() {
        // After a successful application, the presenter reloads data for the id returned by
        // getAgentId.
        presenter.loadAgentInfo();
    }

    @Override
    public String getAgentId() {
        // The agent id the presenter loads, taken from AppNavigator.
        return AppNavigator.getAgentId();
    }

    @Override
    public void showAgentInfo() {
        // RESULT_OK tells the launching screen that the agent info was refreshed.
        setResult(Activity.RESULT_OK);

        // replace removes the fragments already in the container, leaving only the status
        // fragment. commitAllowingStateLoss lets the commit go through even if the presenter
        // answers after the activity state was saved.
        fragmentManager.beginTransaction()
                .replace(R.id.container, statusFragment, "status")
                .show(statusFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void showLoginError(String error) {

    }
}
