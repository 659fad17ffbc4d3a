/*
 * Decides whether a page may open, given its simple class name, and shows a prompt when it may
 * not. The constructor fills two fixed lists: pages that open without a login token, and pages
 * that also need verification. check returns true after showing the login dialog or the
 * verification dialog, telling the caller not to open the page, and false otherwise. The token and
 * statuses are read fresh on every call through AppNavigator and SpUtils, so the two lists are the
 * only state held.
 */
package com.ralvevia.catpay.atyintercepter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralvevia.catpay.constants.PhotoViewConfig;
import com.ralvevia.catpay.constants.SpKeys;
import com.ralvevia.catpay.ui.activity.ExamineActivity;
import com.ralvevia.catpay.ui.activity.ForgetPwdActivity;
import com.ralvevia.catpay.ui.activity.GuideActivity;
import com.ralvevia.catpay.ui.activity.HomeActivity;
import com.ralvevia.catpay.ui.activity.HtmlActivity;
import com.ralvevia.catpay.ui.activity.IntegralMallActivity;
import com.ralvevia.catpay.ui.activity.InvitePartnerActivity;
import com.ralvevia.catpay.ui.activity.LevelAuditActivity;
import com.ralvevia.catpay.ui.activity.LoginActivity;
import com.ralvevia.catpay.ui.activity.MachineManageActivity;
import com.ralvevia.catpay.ui.activity.MyCardActivity;
import com.ralvevia.catpay.ui.activity.MyMachinesActivity;
import com.ralvevia.catpay.ui.activity.MyMerchantActivity;
import com.ralvevia.catpay.ui.activity.MyOrderActivity;
import com.ralvevia.catpay.ui.activity.MyProfitActivity;
import com.ralvevia.catpay.ui.activity.PhotoViewActivity;
import com.ralvevia.catpay.ui.activity.RealNameActivity;
import com.ralvevia.catpay.ui.activity.RegisterActivity;
import com.ralvevia.catpay.ui.activity.SettingActivity;
import com.ralvevia.catpay.ui.activity.SplashActivity;
import com.ralvevia.catpay.ui.activity.TeamProfitActivity;
import com.ralvevia.catpay.ui.activity.WithdrawActivity;
import com.ralvevia.catpay.ui.dialog.IosDialog;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.SpUtils;
import com.ralvevia.catpay.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: LoginCheck
 * @Description: 登录/认证检查拦截器，根据页面需求判断是否需要登录或认证
 */
public class LoginCheck {
    /**
     * Entries are matched by exact equality of simple names, so classes in different packages with
     * the same simple name are treated alike.
     */
    private List<String> mLoginFreeList;
    private List<String> mAuthList;

    /**
     * 构造方法，初始化不需要登录的页面和需要认证的页面
     */
    public LoginCheck() {
        mLoginFreeList = new ArrayList<>();
        mAuthList = new ArrayList<>();

        addLoginFree(SplashActivity.class.getSimpleName());
        addLoginFree(LoginActivity.class.getSimpleName());
        addLoginFree(GuideActivity.class.getSimpleName());
        addLoginFree(SettingActivity.class.getSimpleName());
        addLoginFree(HomeActivity.class.getSimpleName());
        addLoginFree(RegisterActivity.class.getSimpleName());
        addLoginFree(ForgetPwdActivity.class.getSimpleName());
        addLoginFree(HtmlActivity.class.getSimpleName());
        addLoginFree(PhotoViewActivity.class.getSimpleName());

        addAuth(InvitePartnerActivity.class.getSimpleName());
        addAuth(WithdrawActivity.class.getSimpleName());
        addAuth(MyCardActivity.class.getSimpleName());
        addAuth(MachineManageActivity.class.getSimpleName());
        addAuth(MyMerchantActivity.class.getSimpleName());
        addAuth(LevelAuditActivity.class.getSimpleName());
        addAuth(MyMachinesActivity.class.getSimpleName());
        addAuth(TeamProfitActivity.class.getSimpleName());
        addAuth(IntegralMallActivity.class.getSimpleName());
        addAuth(MyProfitActivity.class.getSimpleName());
        addAuth(ExamineActivity.class.getSimpleName());
        addAuth(MyOrderActivity.class.getSimpleName());

    }

    /**
     * 添加不需要登录的页面
     */
    private void addLoginFree(String activity) {
        mLoginFreeList.add(activity);
    }

    /**
     * 添加需要认证的页面
     */
    private void addAuth(String activity) {
        mAuthList.add(activity);
    }

    /**
     * 检查页面是否需要登录或认证
     *
     * @param context 上下文
     * @param name     页面类名
     * @return 如果需要登录返回true，需要认证返回true，否则返回false
     */
    public boolean check(Context context, String name) {
        // A null or empty token counts as logged out.
        String token = AppNavigator.getSpToken();

        //判断是否登录
        if (TextUtils.isEmpty(token)) {
            // needsLogin is true when the name is NOT in mLoginFreeList. Without a token, only the
            // listed pages open and every other page shows the login dialog.
            if (needsLogin(name)) {
                AppNavigator.showLoginRequiredDialog(context);
                // The dialog is already on screen; true tells the caller to stop the navigation.
                return true;
            }
        }
        // Without a token, a login-free page such as HomeActivity skips this block and returns
        // false with no verification check.
        if (TextUtils.isEmpty(token)==false) {
            String auth_status = AppNavigator.getAuthStatus();
            String level_auth_status = AppNavigator.getLevelAuditStatus();
            // 等级审核状态不是"20"时按未认证处理
            if (!"20".equals(level_auth_status)) {
                // Example: auth status "2" with level status "10" becomes "0" here, so every page
                // in mAuthList shows the dialog.
                auth_status = PhotoViewConfig.AuthStatus.NOT_VERIFIED;
            }
            // Pages not in mAuthList skip the status test and are allowed.
            if (checkAuth(name)) {
                    if (!PhotoViewConfig.AuthStatus.VERIFIED.equals(auth_status)) {
                        showAuthDialog(context);
                        return true;
                    }

            }
        }
        return false;
    }

    /**
     * 检查页面是否需要登录
     */
    private boolean needsLogin(String activity) {
        // Linear scan; any name not listed, including null, needs login.
        for (String str : mLoginFreeList) {
            if (str.equals(activity)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查页面是否需要认证
     */
    private boolean checkAuth(String activity) {
        // A name not in the list needs no verification, so check lets it through.
        for (String str : mAuthList) {
            if (str.equals(activity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 显示认证提示对话框
     */
    private void showAuthDialog(Context context) {
        IosDialog authDialog = new IosDialog(context);
        // Read directly from SpUtils rather than taking the value that check overrode, so the
        // message reflects the stored real-name status.
        String auth_status = SpUtils.getInstance().getString(SpKeys.AUTH_STATUS_KEY);
        String level_audit_status = AppNavigator.getLevelAuditStatus();
        //未进行过实名认证
        String content = "您还未实名认证，是否去认证";

        // An empty real name is taken to mean no level application has been made yet.
        String open_name = AppNavigator.getRealName();

        boolean isClick = true;
        if (PhotoViewConfig.AuthStatus.NOT_VERIFIED.equals(auth_status)
                || PhotoViewConfig.AuthStatus.REJECTED.equals(auth_status)) {
            // Example: stored status "3" gives this message even when the level status is "30".
            content = "请先实名认证";
            //未申请过升级
        } else if (StringUtils.isEmpty(open_name)) {
            content = "请先申请等级";
        } else {
            // When no branch changes it, for example stored status "1", a non-empty real name and
            // level status "20", the first message stays.
            if ("10".equals(level_audit_status)) {
                content = "请等待等级审核";
                isClick = false;
            } else if ("30".equals(level_audit_status)) {
                content = "等级申请被拒，请重新申请";
            } else if ("40".equals(level_audit_status)) {
                content = "等级申请取消了，请重新申请";

            }
        }
        // Copied into a final local because isClick is reassigned above and the lambda can only
        // capture effectively final variables.
        final boolean finalIsClick = isClick;
        authDialog.setMessageText(content).setOkClickListener(() -> {
            if (finalIsClick) {
                // Whenever the button is enabled, OK opens RealNameActivity, whichever message was
                // shown; only level status "10" disables it.
                Intent intent = new Intent(context, RealNameActivity.class);
                context.startActivity(intent);
            }
        }).show();
    }
}
