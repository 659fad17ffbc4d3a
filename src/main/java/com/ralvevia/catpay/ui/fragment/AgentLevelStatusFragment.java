/*
 * Shows the user's current agent level review and lets them cancel a pending review or apply
 * again. The presenter loads the record during initData and again on each later visibility, and
 * returns it through showSubmitResult. showSubmitResult keeps the record id that getSubmitInput
 * returns. showSubmitHint broadcasts a RefreshEvent and then closes the host activity, while the
 * re-apply button closes the activity and opens RealNameActivity.
 */
package com.ralvevia.catpay.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.SubmitEntity;
import com.ralvevia.catpay.bean.event.RefreshEvent;
import com.ralvevia.catpay.contract2.SubmitContract2;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.LevelAuditPresenter;
import com.ralvevia.catpay.ui.activity.RealNameActivity;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.LogUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.SpUtils;
import com.ralvevia.catpay.utils.ToastUtils;

public class AgentLevelStatusFragment extends BaseFragment implements SubmitContract2.SubmitView {

    @BindView(R.id.verify_content)
    TextView mTvVerifyContent;
    @BindView(R.id.name)
    TextView mTvName;
    @BindView(R.id.agent_level)
    TextView mTvAgentLevel;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.re_apply)
    TextView mReApplyButton;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private LevelAuditPresenter presenter;
    /**
     * Taken from the last loaded record, and null until the first result arrives.
     */
    private String levelAuditRecordId;

    public AgentLevelStatusFragment() {}

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_agent_level_status;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new LevelAuditPresenter(this);
        return presenter;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Reloads the status whenever the fragment is shown, e.g. after an application. The check
        // is needed because presenter is assigned only in createPresenter.
        if (ObjectUtils.isNotNull(presenter)) {
            presenter.loadSubmit();
        }
    }

    @Override
    protected void initData() {
        // This is the first load; onVisible repeats it on later visits.
        presenter.loadSubmit();
    }

    @Override
    public void showSubmitResult(SubmitEntity entity) {
        levelAuditRecordId = entity.getLevelAuditRecordId();
        String status = entity.getLevelAuditStatus();
        LogUtils.a(status);
        // Maps each status code to a text, an icon and the button visibility. 10 (under review)
        // shows cancel, 20 (approved) hides both buttons, and 30 (rejected) and 0 (cancelled) show
        // re-apply. Any other code leaves these views as they were.
        switch (status) {
            case "10"://审核中
                mTvVerifyContent.setText("资料审核中");
                tvCancel.setVisibility(View.VISIBLE);
                mReApplyButton.setVisibility(View.GONE);
                imgIcon.setImageResource(R.drawable.icon_agent_level_status);
                break;
            case "20"://审核成功
                mTvVerifyContent.setText("审核已通过");
                imgIcon.setImageResource(R.drawable.icon_agent_level_success);
                mReApplyButton.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                break;
            case "30"://审核不通过
                mTvVerifyContent.setText("审核不通过");
                mReApplyButton.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                imgIcon.setImageResource(R.drawable.icon_agent_level_fail);
                break;
            case "0":
                mTvVerifyContent.setText("审核已经取消");
                mReApplyButton.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                imgIcon.setImageResource(R.drawable.icon_agent_level_fail);
                break;
        }
        // The name and level are filled in whatever the status is.
        mTvName.setText(entity.getRealName());
        mTvAgentLevel.setText(entity.getLevelName());
    }

    @Override
    public void showSubmitError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showSubmitToast(String message) {
        LogUtils.e(message);
    }

    @Override
    public void showSubmitHint(String message) {
        ToastUtils.showLong(message);
        // Posts a USER_ACTION RefreshEvent on the default EventBus so subscribers can reload, then
        // closes the host activity.
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent(RefreshEvent.USER_ACTION));
        activity.finish();
    }

    @Override
    public String getSubmitInput() {
        return levelAuditRecordId;
    }

    @OnClick({R.id.re_apply, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.re_apply:
                activity.finish();
                // Stores status 30 so later reads of level_audit_status see a rejected state. The
                // activity is finished before this, and RealNameActivity is still started from it.
                SpUtils.getInstance().put("level_audit_status", "30");
                AppNavigator.startActivityChecked(activity, RealNameActivity.class);
                break;
            case R.id.tv_cancel:
                //取消资料审核
                presenter.releaseSubmit();
                break;
        }
    }
}
