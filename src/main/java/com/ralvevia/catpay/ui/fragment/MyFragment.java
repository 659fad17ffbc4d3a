/*
 * Profile screen: shows the account name, level, points and invite code from stored session
 * values, reloads login info through the presenter and sends menu taps to their activities.
 * onResume requests fresh info and redraws at once from what is stored; showLoginInfo saves the
 * reply and redraws again. Pull to refresh and USER_ACTION refresh events both end in
 * presenter.loadLoginInfo, and showLoginInfo or showError closes the refresh. The fragment is
 * registered on the EventBus from onCreate to onDestroy, and onDestroy also disposes any active
 * subscriptions.
 */
package com.ralvevia.catpay.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.LoginInfo;
import com.ralvevia.catpay.bean.event.RefreshEvent;
import com.ralvevia.catpay.contract2.LoginInfoContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.LoginInfoPresenter;
import com.ralvevia.catpay.ui.activity.ExamineActivity;
import com.ralvevia.catpay.ui.activity.FeedbackActivity;
import com.ralvevia.catpay.ui.activity.InvitePartnerActivity;
import com.ralvevia.catpay.ui.activity.LevelAuditActivity;
import com.ralvevia.catpay.ui.activity.LoginActivity;
import com.ralvevia.catpay.ui.activity.MyCardActivity;
import com.ralvevia.catpay.ui.activity.MyOrderActivity;
import com.ralvevia.catpay.ui.activity.RealNameActivity;
import com.ralvevia.catpay.ui.activity.SettingActivity;
import com.ralvevia.catpay.ui.activity.WithdrawActivity;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.SpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment implements LoginInfoContract.View2 {
    @BindView(R.id.tv_account)
    protected TextView mTvAccount;
    @BindView(R.id.tv_level)
    protected TextView mTvLevel;
    @BindView(R.id.tv_invite_code)
    protected TextView mTvInviteCode;
    @BindView(R.id.tv_integral)
    protected TextView mTvIntegral;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    protected TextView mTvTitle;
    @BindView(R.id.ib_share)
    protected ImageButton ibShare;
    @BindView(R.id.ib_message)
    protected ImageButton mIbMessage;
    @BindView(R.id.refresh_layout)
    protected SmartRefreshLayout refreshLayout;
    /**
     * Kept by createPresenter and used by onResume and by the pull-to-refresh listener.
     */
    private LoginInfoPresenter presenter;
    /**
     * onDestroy disposes each of these that is set and not yet disposed, then sets it to null.
     */
    private io.reactivex.disposables.Disposable loginDisposable, infoDisposable, dataDisposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps onEventRefresh receiving
        // events for the fragment's whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The load is sent first, but refreshUserInfo redraws at once from the stored values;
        // showLoginInfo redraws again when the reply comes.
        presenter.loadLoginInfo();
        refreshUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loginDisposable != null && !loginDisposable.isDisposed()) {
            loginDisposable.dispose();
            loginDisposable = null;
        }
        if (infoDisposable != null && !infoDisposable.isDisposed()) {
            infoDisposable.dispose();
            infoDisposable = null;
        }
        if (dataDisposable != null && !dataDisposable.isDisposed()) {
            dataDisposable.dispose();
            dataDisposable = null;
        }
        // Unregistering comes last, after the subscriptions are disposed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(RefreshEvent message) {
        // Only USER_ACTION events are handled. autoRefresh starts the pull-to-refresh listener,
        // which calls refreshData and so loadLoginInfo; before the views are bound the event is
        // dropped.
        if (message.getAction() == RefreshEvent.USER_ACTION) {
            if (!ObjectUtils.isNotEmpty(refreshLayout)) {
                return;
            }
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter = new LoginInfoPresenter(this);
    }

    public String getLevelName() {
        return AppNavigator.getRankName();
    }

    public int getIntegral() {
        return AppNavigator.getScore();
    }

    public String getAccountName() {
        return AppNavigator.getAgentId();
    }

    /**
     * The two values read straight from SpUtils fall back to an empty string when the key is
     * missing.
     */
    public String getInviteCode() {
        return SpUtils.getInstance().getString("invite_code", "");
    }

    public String getAuditStatus() {
        return AppNavigator.getAuthStatus();
    }

    public String getRealName() {
        return SpUtils.getInstance().getString("real_name", "");
    }

    @OnClick(
            {R.id.ib_message, R.id.ll_my_card, R.id.view_code, R.id.view_withdrawal, R.id.ll_my_exchange, R.id.ll_level_audit, R.id.ll_exchange_apply, R.id.ll_real_name, R.id.ll_feedback}
            )

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_message:
                // This button shows the settings icon set in initViews, so it opens
                // SettingActivity.
                AppNavigator.startActivityChecked(activity, SettingActivity.class);
                break;
            case R.id.ll_my_card://我的卡包
                Bundle mycardBundle = new Bundle();
                // This extra tells MyCardActivity that it was opened from this screen.
                mycardBundle.putString("source_my_card", "my_card_from_other");
                AppNavigator.startActivityWithBundle(activity, MyCardActivity.class, mycardBundle);
                break;
            case R.id.view_code://邀请码
                CharSequence spToken = AppNavigator.getSpToken();
                // The invite screen needs a stored token; without one the user goes to login
                // instead.
                if (!TextUtils.isEmpty(spToken)) {
                    AppNavigator.startAgentLevelActivity(activity, InvitePartnerActivity.class);
                } else {
                    AppNavigator.startActivityChecked(activity, LoginActivity.class);
                }
                break;
            case R.id.view_withdrawal://提现
                AppNavigator.startActivityChecked(activity, WithdrawActivity.class);
                break;
            case R.id.ll_my_exchange://我的兑换
                AppNavigator.startActivityChecked(activity, MyOrderActivity.class);
                break;
            case R.id.ll_level_audit://等级审核
                AppNavigator.startRankAllowedActivity(activity, LevelAuditActivity.class);
                break;
            case R.id.ll_exchange_apply://兑换申请
                AppNavigator.startActivityIfAudited(activity, ExamineActivity.class, "TYPE", "FROM_VERIFY");
                break;
            case R.id.ll_real_name://实名认证
                // Request code 8 is the one onActivityResult checks before showing the stored real
                // name.
                AppNavigator.startActivityWithFlags(activity, RealNameActivity.class, 8);
                break;
            case R.id.ll_feedback://问题反馈
                AppNavigator.startActivityChecked(activity, FeedbackActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 完成初始化操作
     */
    @Override
    protected void initViews() {
        mTvTitle.setText("创客");
        // The shared title bar's share button is hidden and its message button gets the settings
        // icon, matching the SettingActivity route in onClick.
        ibShare.setVisibility(View.GONE);

        mIbMessage.setImageResource(R.drawable.icon_my_setting);

        // Load more is turned off, so this layout only does pull to refresh.
        refreshLayout.setPrimaryColorsId(R.color.color_base, R.color.white).setEnableLoadMore(false).setOnRefreshListener((com.scwang.smart.refresh.layout.listener.OnRefreshListener) layout -> {
            refreshData(layout);
        });
    }

    /**
     * The refresh is closed later by showLoginInfo on success or by showError on failure.
     */
    private void refreshData(RefreshLayout layout) {
        presenter.loadLoginInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the real-name screen, request code 8, replaces the account
        // text with the stored real name.
        if (resultCode == Activity.RESULT_OK && requestCode == 8) {
            String realName = SpUtils.getInstance().getString("real_name");
            mTvAccount.setText(realName);
        }
    }

    private void refreshUserInfo() {
        // With a token, auth status "2" shows the stored real name and any other status shows the
        // phone number; without a token the login prompt shows and the level is hidden.
        if (!TextUtils.isEmpty(AppNavigator.getSpToken())) {
            String auditType = getAuditStatus();
            boolean isAuthed = "2".equals(auditType);
            CharSequence text = isAuthed ? getRealName() : AppNavigator.getPhone();
            mTvAccount.setText(text);
            mTvLevel.setVisibility(View.VISIBLE);
        } else {
            mTvAccount.setText("立即登录");
            mTvLevel.setVisibility(View.GONE);
        }

        // The level and points show only when a level name exists and the level audit status is
        // "20"; a missing status reads as "0", so the level is hidden and the points show "-".
        // This block runs after the one above and overrides its level visibility.
        String levelAuditStatus = SpUtils.getInstance().getString("level_audit_status", "0");

        if (!TextUtils.isEmpty(getLevelName()) && "20".equals(levelAuditStatus)) {
            mTvLevel.setVisibility(View.VISIBLE);
            mTvLevel.setText(getLevelName());
            mTvIntegral.setText(String.valueOf(getIntegral()));
        } else {
            mTvIntegral.setText("-");
            mTvLevel.setText("");
            mTvLevel.setVisibility(View.GONE);
        }

        String auditType = getAuditStatus();
        // Statuses "0" and "3" show "-", "1" shows the review notice and "2" shows the invite
        // code; any other status leaves the old text. getAuditStatus must not return null here,
        // since a switch on a null String throws.
        switch (auditType) {
            case "0":
            case "3":
                mTvInviteCode.setText("-");
                break;
            case "1":
                mTvInviteCode.setText("实名认证审核中");
                break;
            case "2":
                mTvInviteCode.setText(getInviteCode());
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoginInfo(LoginInfo data) {
        refreshLayout.finishRefresh();
        // refreshUserInfo reads only stored values, not data, so the reply is saved before the
        // redraw.
        AppNavigator.saveLoginInfo(data);
        refreshUserInfo();
    }

    @Override
    public void showError(String msg) {
        // Ends the refresh as failed; msg is not shown.
        refreshLayout.finishRefresh(false);
    }

    /**
     * 获取布局文件
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    /**
     * 加载数据
     */
    @Override
    protected void initData() {
    }
}
