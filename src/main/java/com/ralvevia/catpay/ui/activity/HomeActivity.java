package com.ralvevia.catpay.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.HomeReadCountEntity;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.IosConfirmDialog;
import com.ralvevia.catpay.ui.fragment.HomeFragment;
import com.ralvevia.catpay.ui.fragment.MessageFragment;
import com.ralvevia.catpay.ui.fragment.MyFragment;
import com.ralvevia.catpay.ui.fragment.TeamFragment;
import com.ralvevia.catpay.utils.ActivityLifecycleUtils;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.widget.HomeRadioGroup;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen with four tabs sharing one container. The message and team tabs need login, and team
 * also needs passed authentication.
 */
public class HomeActivity extends BaseActivity {

    @BindView(R.id.rg_home)
    HomeRadioGroup rgHome;

    @BindView(R.id.view_tip)
    View tvMsgTip;

    // Tab fragments, created on first selection
    private Fragment homeFragment;
    private Fragment teamFragment;
    private Fragment messageFragment;
    private Fragment myFragment;

    // Currently selected tab and its radio button id
    private String currentTab = "home";
    /**
     * currentTab and currentTabId must stay in step. They are saved together and restored
     * together.
     */
    private int currentTabId = R.id.rb_home;

    private static final String TAB_KEY = "CurrSelectTab";
    private static final String ID_KEY = "CurrSelectId";

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void initViews() {

        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        rgHome.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(group,checkedId));
    }

    @Override
    protected void initData() {

        // switchTab is also called directly, so the saved tab shows whether or not the check
        // triggers onTabChecked.
        rgHome.check(currentTabId);

        switchTab(currentTab);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        outState.putString(TAB_KEY,currentTab);
        outState.putInt(ID_KEY,currentTabId);
    }

    /**
     * If either key is missing, the restore falls back to the home tab.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {

        currentTab = savedInstanceState.getString(TAB_KEY,"home");
        currentTabId = savedInstanceState.getInt(ID_KEY,R.id.rb_home);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @OnClick(R.id.img_share)
    public void onViewClicked() {

        AppNavigator.startAgentLevelActivity(HomeActivity.this, InvitePartnerActivity.class);
    }

    @Override
    public void setupBeforeViews() {
        super.setupBeforeViews();
    }

    @Override
    public void afterInit() {
        super.afterInit();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    /**
     * A refused tab re-checks the previous button and returns early. That way currentTabId keeps
     * the last allowed tab, and only allowed switches reach the update at the end.
     */
    private void onTabChecked(HomeRadioGroup group, int checkedId) {

        // Login is judged only by whether a token is stored.
        boolean isLogin = AppNavigator.hasSpToken();

        switch (checkedId) {

            case R.id.rb_home: {
                switchTab("home");
                break;
            }

            case R.id.rb_my: {
                switchTab("my");
                break;
            }

            case R.id.rb_message: {
                if (!isLogin) {
                    rgHome.check(currentTabId);
                    AppNavigator.showLoginRequiredDialog(this);
                    return;
                } else {
                    switchTab("message");
                }
                break;
            }

            case R.id.rb_team: {
                if (!isLogin) {
                    rgHome.check(currentTabId);
                    AppNavigator.showLoginRequiredDialog(this);
                    return;
                } else {

                    boolean isPassed = AppNavigator.isAuthPassed();

                    boolean isLevelNot = !"20".equals(AppNavigator.getLevelAuditStatus());

                    // The team tab also needs passed authentication and level status "20"
                    if (!isPassed || isLevelNot) {
                        rgHome.check(currentTabId);
                        AppNavigator.showRealNameDialog(this);
                        return;
                    } else {
                        switchTab("team");
                    }
                }
                break;
            }
        }
        // This line is reached only for an allowed switch; refused switches returned above.
        currentTabId = checkedId;
    }

    /**
     * currentTab is set before any fragment work. Each tab fragment is created once, on its first
     * selection, added under its tab name, and reused on later switches.
     */
    @SuppressLint("CommitTransaction")
    private void switchTab(String tab) {
        currentTab = tab;
        hideFragments(getSupportFragmentManager().beginTransaction());
        switch (tab) {
            case "home":
                if (homeFragment != null) {
                    getSupportFragmentManager().beginTransaction().show(homeFragment).commit();
                } else {
                    homeFragment = new HomeFragment();
                    getSupportFragmentManager().beginTransaction().add(R.id.view_main, homeFragment, tab).commit();
                }
                break;

            case "my":
                if (myFragment != null) {
                    getSupportFragmentManager().beginTransaction().show(myFragment).commit();
                } else {
                    myFragment = new MyFragment();
                    getSupportFragmentManager().beginTransaction().add(R.id.view_main, myFragment, tab).commit();
                }
                break;

            case "team":
                if (teamFragment != null) {
                    getSupportFragmentManager().beginTransaction().show(teamFragment).commit();
                } else {
                    teamFragment = new TeamFragment();
                    getSupportFragmentManager().beginTransaction().add(R.id.view_main, teamFragment, tab).commit();
                }
                break;

            case "message":
                if (messageFragment != null) {
                    getSupportFragmentManager().beginTransaction().show(messageFragment).commit();
                } else {
                    messageFragment = new MessageFragment();
                    getSupportFragmentManager().beginTransaction().add(R.id.view_main, messageFragment, tab).commit();
                }
                break;
        }
    }

    /**
     * Back never leaves this screen directly. It asks for confirmation, and confirming exits the
     * whole app; cancelling keeps the screen.
     */
    @Override
    public void onBackPressed() {

        IosConfirmDialog dialog = new IosConfirmDialog(HomeActivity.this);

        dialog.setMessageText("\u786e\u8ba4\u9000\u51fa\u7a0b\u5e8f\uff1f");

        dialog.setConfirmListener(new IosConfirmDialog.IosConfirmListener() {
            @Override
            public void onConfirm() {

                ActivityLifecycleUtils.exitApp();
            }

            @Override
            public void onCancel() {}
        });

        dialog.show();
    }

    /**
     * The tip shows only when unread messages exist and a token is stored. A logged-out user never
     * sees it, even with a positive count.
     */
    private void updateMessageTip(int count) {

        String token = AppNavigator.getSpToken();

        if (count > 0 && StringUtils.isNotEmpty(token)) {

            tvMsgTip.setVisibility(View.VISIBLE);
        }
        else {

            tvMsgTip.setVisibility(View.GONE);
        }
    }

    /**
     * An event whose entity is null is ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCount(HomeReadCountEntity entity) {

        if (ObjectUtils.isNull(entity))
            return;

        updateMessageTip(entity.getToReadMessageCount());
    }

    /**
     * Only fragments that have already been created are touched. Tabs never selected are still
     * null and are skipped.
     */
    private void hideFragments(android.support.v4.app.FragmentTransaction transaction) {

        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (teamFragment != null) {
            transaction.hide(teamFragment);
        }
        if (messageFragment != null) {
            transaction.hide(messageFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }

        transaction.commit();
    }
}
