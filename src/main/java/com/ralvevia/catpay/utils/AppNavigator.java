/*
 * Starts activities behind a login interceptor that is looked up by reflection, gates some screens
 * on account fields stored in SpUtils, and builds the app's confirm and loading dialogs.
 * saveLoginInfo and saveLoginInfoWithToken write the keys that the getters and gate methods later
 * read, so each gate depends on what the last login stored; logout clears those keys. A gate
 * method first asks isBlockedByLoginCheck, then compares stored strings such as auth_status,
 * level_audit_status and agent_level. It then either starts the activity or shows a dialog
 * explaining the refusal. signParams turns a parameter map into an RSA-encrypted, Base64-encoded
 * string.
 */
package com.ralvevia.catpay.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.ralvevia.catpay.application.App;
import com.ralvevia.catpay.bean.LoginInfo;
import com.ralvevia.catpay.ui.activity.LoginActivity;
import com.ralvevia.catpay.ui.activity.RealNameActivity;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.IosConfirmDialog;
import com.ralvevia.catpay.ui.dialog.IosDialog;
import com.ralvevia.catpay.ui.dialog.LoadingDialog2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Static helpers for guarded navigation, dialogs and the login fields kept in SpUtils. Every
 * guarded start calls isBlockedByLoginCheck first and goes ahead only when it returns false.
 */
public final class AppNavigator {

    /**
     * 通过反射调用 LoginCheck 校验包名
     */
    private static <T> boolean isPackageAllowed(String packageName) {
        // Looks up the class by name at run time, makes a new instance on each call and invokes
        // checkPackageName. Each caught reflection failure, including a missing class, ends in
        // false, so here a failure denies, whereas in isBlockedByLoginCheck false lets navigation
        // through.
        try {
            Class<?> interceptorClass = Class.forName("com.ralvevia.betterdapay.atyintercepter.LoginCheck");
            Method method = interceptorClass.getMethod("checkPackageName", String.class);
            Object instance = interceptorClass.newInstance();
            Object result = method.invoke(instance, packageName);
            return (Boolean) result;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Uses Activity.startActivityForResult, so the result comes back to that activity's
     * onActivityResult with requestCode.
     */
    public static <T> void startActivityForResult(Activity context, Class<T> cls, Bundle extras, int requestCode) {
        if (!isBlockedByLoginCheck(context, cls)) {
            Intent intent = new Intent(context, cls);
            intent.putExtras(extras);
            context.startActivityForResult(intent, requestCode);
        }
    }

    public static <T> void startActivityForResult(Activity context, Class<T> cls, String key, String value, int requestCode) {
        if (!isBlockedByLoginCheck(context, cls)) {
            Intent intent = new Intent(context, cls);
            intent.putExtra(key, value);
            context.startActivityForResult(intent, requestCode);
        }
    }

    public static <T> void startActivityForResult(Activity context, Class<T> cls, int requestCode) {
        if (!isBlockedByLoginCheck(context, cls)) {
            Intent intent = new Intent(context, cls);
            context.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The plain guarded start; startAuthorizedActivity ends by calling it.
     */
    public static <T> void startActivityChecked(Context context, Class<T> cls) {
        if (!isBlockedByLoginCheck(context, cls)) {
            context.startActivity(new Intent(context, cls));
        }
    }

    /**
     * addFlags adds to the intent's flags rather than replacing them.
     */
    public static <T> void startActivityWithFlags(Context context, Class<T> cls, int flags) {
        if (!isBlockedByLoginCheck(context, cls)) {
            Intent intent = new Intent(context, cls);
            intent.addFlags(flags); // 添加 Flag
            context.startActivity(intent);
        }
    }


    public static <T> void startActivityWithBundle(Context context, Class<T> cls, Bundle extras) {
        if (!isBlockedByLoginCheck(context, cls)) {
            Intent intent = new Intent(context, cls);
            intent.putExtras(extras);
            context.startActivity(intent);
        }
    }

    public static <T> void startActivityWithBoolean(Context context, Class<T> cls, String key, boolean value) {
        if (!isBlockedByLoginCheck(context, cls)) {
            Intent intent = new Intent(context, cls);
            intent.putExtra(key, value);
            context.startActivity(intent);
        }
    }

    public static <T> void startActivityWithString(Context context, Class<T> cls, String key, String value) {
        if (!isBlockedByLoginCheck(context, cls)) {
            Intent intent = new Intent(context, cls);
            intent.putExtra(key, value);
            context.startActivity(intent);
        }
    }

    /**
     * 通过反射调用 LoginCheck 拦截，返回 true 表示页面被拦截
     */
    public static <T> boolean isBlockedByLoginCheck(Context context, Class<T> cls) {
        // Returns true only when LoginCheck.check answers true for the target's simple class name,
        // such as "LoginActivity". When the class is absent or any caught reflection step throws,
        // it returns false and the caller goes ahead.
        try {
            Class<?> interceptorClass = Class.forName("com.ralvevia.catpay.atyintercepter.LoginCheck");
            Method method = interceptorClass.getMethod("check", Context.class, String.class);
            Object instance = interceptorClass.newInstance();
            // The simple name has no package, so check receives the same string for two activities
            // with the same simple name in different packages.
            Object result = method.invoke(instance, context, cls.getSimpleName() + "");
            return (Boolean) result;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            // Exceptions thrown inside check itself arrive wrapped here, so they also give false.
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 开启页面带实名认证校验
     */
    public static <T> void startAuthorizedActivity(Context context, Class<T> cls) {
        // The gates run in order: interceptor, then sp_token, then real-name state. The first one
        // that fails stops the start, silently for the interceptor and with a dialog for the other
        // two.
        if (isBlockedByLoginCheck(context, cls)) {
            return;
        }

        String token = getSpToken();
        if (StringUtils.isEmpty(token)) {
            showLoginRequiredDialog(context);
            return;
        }

        String authStatus = getAuthStatus(); // "2" 表示已认证
        // Read directly with a default of "0", not through getLevelAuditStatus, whose default is
        // "30"; so a missing key counts as level audit "0" here.
        String levelAudit = SpUtils.getInstance().getString("level_audit_status", "0");
        LogUtils.log(levelAudit);
        // The real-name dialog appears only when both conditions hold: level audit is "0" and auth
        // status is not "2". For example, level "0" with auth "1" shows the dialog, while level
        // "20" with auth "1", or level "0" with auth "2", goes on to the activity.
        if ("0".equals(levelAudit) && !"2".equals(authStatus)) {
            showRealNameDialog(context);
        } else {
            // This runs isBlockedByLoginCheck a second time.
            AppNavigator.startActivityChecked(context, cls);
        }

    }

    public static <T> void startAgentLevelActivity(Context context, Class<T> clazz) {
        if (isBlockedByLoginCheck(context, clazz)) {
            return;
        }

        String levelName = SpUtils.getInstance().getString("agent_level", "");
        String auditStatus = getLevelAuditStatus();

        // Requires a non-empty stored agent level and level audit status "20". A missing audit
        // status reads as "30" and so fails.
        if (levelName == null || levelName.isEmpty() || !"20".equals(auditStatus)) {
            showErrorDialog(context, "需先拥有代理商等级");
        } else {
            // Started directly, without a second interceptor call, because the check already ran
            // above.
            Intent intent = new Intent(context, clazz);
            context.startActivity(intent);
        }
    }

    public static <T> void startActivityIfAudited(Context context, Class<T> clazz, String key, String value) {
        if (isBlockedByLoginCheck(context, clazz)) {
            return;
        }

        String levelName = SpUtils.getInstance().getString("agent_level", "");
        String rankName = getRankName();
        String auditStatus = getLevelAuditStatus();


        // The same test as startAgentLevelActivity, plus a rank exclusion: a stored rankname equal
        // to "微创客" is refused even with audit "20". The extra key and value go on the intent only
        // when the start is allowed.
        if (levelName == null || levelName.isEmpty() || !"20".equals(auditStatus) || "微创客".equals(rankName)) {
            showErrorDialog(context, "抱歉，您的等级没有审核权限");
        } else {
            Intent intent = new Intent(context, clazz);
            intent.putExtra(key, value);
            context.startActivity(intent);
        }
    }

    public static <T> void startRankAllowedActivity(Context context, Class<T> clazz) {
        if (isBlockedByLoginCheck(context, clazz)) {
            return;
        }

        String levelName = SpUtils.getInstance().getString("agent_level", "");
        String rankName = getRankName();
        String auditStatus = getLevelAuditStatus();

        // The same test as startActivityIfAudited, but no extra is added.
        if (levelName == null || levelName.isEmpty() || !"20".equals(auditStatus) || "微创客".equals(rankName)) {
            showErrorDialog(context, "抱歉，您的等级没有审核权限");
        } else {
            Intent intent = new Intent(context, clazz);
            context.startActivity(intent);
        }
    }

    public static <T> void startAllocationActivity(Context context, Class<T> clazz) {
        if (isBlockedByLoginCheck(context, clazz)) {
            return;
        }


        String levelName = SpUtils.getInstance().getString("agent_level", "");
        String rankName = getRankName();
        String auditStatus = getLevelAuditStatus();


        // The same test again; only the refusal message differs.
        if (levelName == null || levelName.isEmpty() || !"20".equals(auditStatus) || "微创客".equals(rankName)) {
            showErrorDialog(context, "抱歉，您的等级没有下拨权限");
        } else {
            Intent intent = new Intent(context, clazz);
            context.startActivity(intent);
        }
    }


    /**
     * 显示错误对话框
     */
    public static void showErrorDialog(Context context, String message) {
        IosConfirmDialog iosConfirmDialog = new IosConfirmDialog(context);
        iosConfirmDialog.setSingleButtonStyle();
        iosConfirmDialog.setMessageText(message);
        iosConfirmDialog.showTitle(false);

        // The dialog is built every time but shown only when context is a BaseActivity that is not
        // finishing; any other Context gets no dialog.
        if (context instanceof BaseActivity && !((BaseActivity) context).isFinishing()) {
            iosConfirmDialog.show();
        }
    }

    public static void showDialogWithTitle(Context context, String msg, String title) {
        IosConfirmDialog dialog = new IosConfirmDialog(context);
        dialog.setSingleButtonStyle();
        dialog.setMessageText(msg);
        // Keeps a title, which showErrorDialog and showConfirmDialog hide.
        dialog.setTitleText(title);
        dialog.show();
    }

    public static void showConfirmDialog(Context context, String message, IosConfirmDialog.IosConfirmListener listener) {
        IosConfirmDialog dialog = new IosConfirmDialog(context);
        dialog.setSingleButtonStyle();
        dialog.setMessageText(message);
        dialog.showTitle(false);
        // The listener receives the press of the single button.
        dialog.setConfirmListener(listener);
        dialog.show();
    }

    /**
     * 显示登录过期的对话框
     */
    public static void showLoginExpiredDialog(final Activity activity, String msg) {
        IosConfirmDialog iosConfirmDialog = new IosConfirmDialog(activity);
        iosConfirmDialog.setMessageText("登录失效,是否马上去登录？");
        iosConfirmDialog.showTitle(false);
        iosConfirmDialog.setConfirmListener(new IosConfirmDialog.IosConfirmListener() {
            @Override
            public void onConfirm() {
                // Goes through isBlockedByLoginCheck, so the interceptor can stop the jump to login.
                AppNavigator.startActivityChecked(activity, com.ralvevia.catpay.ui.activity.LoginActivity.class);
            }

            @Override
            public void onCancel() {

            }
        });

        // Shown only while the activity is not finishing.
        if (!activity.isFinishing()) {
            iosConfirmDialog.show();
        }
    }


    /**
     * 创建等待对话框
     *
     * @param hint 弹窗消息
     */
    public static LoadingDialog2 createLoadingDialog(Context context, String hint) {
        // Touching outside does not cancel it. The caller keeps the returned dialog and passes it
        // to showLoadingDialog and dismissLoadingDialog.
        LoadingDialog2 loadingDialog = new LoadingDialog2(context);
        loadingDialog.setMessage(hint);
        loadingDialog.setCanceledOnTouchOutside(false);
        return loadingDialog;
    }

    /**
     * 显示加载对话框
     */
    public static void showLoadingDialog(Activity activity, LoadingDialog2 dialog) {
        // Show and dismiss both do nothing for a null dialog or a finishing activity.
        if (!activity.isFinishing() && dialog != null) {
            dialog.show();
        }
    }

    /**
     * 取消加载对话框
     */
    public static void dismissLoadingDialog(Activity activity, LoadingDialog2 dialog) {
        if (!activity.isFinishing() && dialog != null) {
            dialog.dismiss();
        }
    }


    /**
     * 获取积分
     *
     * @return 积分
     */
    public static int getScore() {
        // Each getter here reads one key written by saveLoginInfo, with 0 or "" when the key is
        // absent.
        return SpUtils.getInstance().getInt("score", 0);
    }

    public static String getRankName() {
        return SpUtils.getInstance().getString("rankname", "");
    }

    public static String getPhone() {
        return SpUtils.getInstance().getString("phone", "");
    }

    public static String getRealName() {
        return SpUtils.getInstance().getString("real_name", "");
    }

    public static void setRankName(String name) {
        SpUtils.getInstance().putString("rankname", name);
    }

    /**
     * True only for auth status "2"; an absent key reads as "0".
     */
    public static boolean isAuthPassed() {
        return "2".equals(SpUtils.getInstance().getString("auth_status", "0"));
    }

    /**
     * True only while a non-empty token is stored, that is, after saveLoginInfoWithToken and
     * before logout.
     */
    public static boolean hasSpToken() {
        return StringUtils.isNotEmpty(getSpToken());
    }

    public static String getAgentId() {
        // Uses the one-argument getString, so a missing key gives whatever SpUtils returns by
        // default.
        return SpUtils.getInstance().getString("agent_id");
    }

    public static String getSpToken() {
        return SpUtils.getInstance().getString("sp_token");
    }

    public static String getAuthStatus() {
        return SpUtils.getInstance().getString("auth_status", "0");
    }


    /**
     * 复制到剪切板
     *
     * @param mContext    上下文对象
     * @param copyContent 需要复制的内容
     */
    public static void copyToClipboard(Context mContext, String copyContent) {
        // Null or empty text is ignored: nothing is copied and no toast appears.
        if (TextUtils.isEmpty(copyContent)) {
            return;
        }
        ClipboardManager manager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("Label", copyContent);
        manager.setPrimaryClip(data);
        Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
    }


    public static String getAppVersionName() {
        // Returns "1.0" when the package lookup throws; otherwise it returns the manifest's
        // versionName.
        String versionname = "1.0";
        int versioncode = 0;
        try {
            PackageInfo packageInfo = App.getInstance().getPackageManager().getPackageInfo(
                    App.getInstance().getPackageName(), 0);
            // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versioncode = packageInfo.versionCode;
            // 获取版本号名字,对应AndroidManifest.xml下android:versionName
            versionname = packageInfo.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionname;
    }


    public static void dialPhone(FragmentActivity activity, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        activity.startActivity(intent);
    }

    public static void showPermissionDialog(final Context context, String btn) {
        IosConfirmDialog iosConfirmDialog = new IosConfirmDialog(context);
        iosConfirmDialog.setMessageText("您没有授权" + btn + "权限，请在设置中打开授权,是否立即前往设置");
        iosConfirmDialog.showTitle(false);
        iosConfirmDialog.setConfirmListener(new IosConfirmDialog.IosConfirmListener() {
            @Override
            public void onConfirm() {
                // Opens this app's system details screen in Settings, where the permission can be
                // granted.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                context.startActivity(intent);
            }

            @Override
            public void onCancel() {
            }
        });

        iosConfirmDialog.show();

    }

    public static void showLoginRequiredDialog(Context context) {
        IosConfirmDialog iosConfirmDialog = new IosConfirmDialog(context);
        iosConfirmDialog.setMessageText("我们没有找到您的账号信息，请先登录");
        iosConfirmDialog.setOkText("登录");
        iosConfirmDialog.setConfirmListener(new IosConfirmDialog.IosConfirmListener() {
            @Override
            public void onConfirm() {
                // Starts LoginActivity directly, without isBlockedByLoginCheck, unlike the
                // login-expired dialog.
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        });
        iosConfirmDialog.show();
    }

    public static void showCallConfirmDialog(FragmentActivity activity, String phone) {
        IosConfirmDialog iosConfirmDialog = new IosConfirmDialog(activity);
        iosConfirmDialog.setTitleText("提示");
        iosConfirmDialog.setMessageText("是否确认拨打电话：" + phone);
        iosConfirmDialog.setConfirmListener(new IosConfirmDialog.IosConfirmListener() {
            @Override
            public void onConfirm() {
                // dialPhone runs only after the user confirms.
                AppNavigator.dialPhone(activity, phone);
            }

            @Override
            public void onCancel() {

            }
        });
        iosConfirmDialog.show();
    }

    /**
     * The token is written before saveLoginInfo, so it is stored even when data is null.
     */
    public static void saveLoginInfoWithToken(LoginInfo data, String sptoken) {
        // 单独存 token
        SpUtils.getInstance().putString("sp_token", sptoken);

        // 保存其余字段
        saveLoginInfo(data);
    }


    // 保存字段的方法
    public static void saveLoginInfo(LoginInfo data) {
        // Null data writes nothing and leaves the earlier values in place.
        if (data == null) return;

        SpUtils.getInstance().putString("phone", data.getMobilePhone());
        SpUtils.getInstance().putInt("score", data.getScore());
        SpUtils.getInstance().putString("login_id", data.getId());
        // login_id and agent_id get the same id, and agent_level and rank get the same agent
        // level, so readers of either key see the same value.
        SpUtils.getInstance().putString("agent_id", data.getId());
        SpUtils.getInstance().putString("real_name", data.getRealName());
        SpUtils.getInstance().putString("email", data.getEmail());
        SpUtils.getInstance().putString("authorization", data.getAuthorizationFile());
        SpUtils.getInstance().putString("invite_code", data.getInviteCode());
        SpUtils.getInstance().putInt("agentLevelNum", data.getAgentLevelNum());
        SpUtils.getInstance().putString("agent_level", data.getAgentLevel());
        // An empty auth status is stored as "0", the same default that getAuthStatus and
        // isAuthPassed use.
        SpUtils.getInstance().putString("auth_status", TextUtils.isEmpty(data.getAuthStatus()) ? "0" : data.getAuthStatus());
        SpUtils.getInstance().putString("rank", data.getAgentLevel());
        SpUtils.getInstance().putString("rankname", data.getAgentLevelName());
        SpUtils.getInstance().putString("orgCode", data.getOrgCode());
        // Stored as given; startAuthorizedActivity compares it against "0" and the gate methods
        // against "20".
        SpUtils.getInstance().putString("level_audit_status", data.getLevelAuditStatus());
    }

    public static void logout() {
        // guide and phone are read before clear and written back after it, so only those two
        // survive a logout; the token and every other field are removed.
        boolean guide = SpUtils.getInstance().getBoolean("guide");
        String phone = SpUtils.getInstance().getString("phone");
        SpUtils.getInstance().clear();
        SpUtils.getInstance().putBoolean("guide", guide);
        SpUtils.getInstance().putString("phone", phone);
    }

    public static String getLevelAuditStatus() {
        // The default of "30" makes a missing status fail the "20" test in the gate methods.
        return SpUtils.getInstance().getString("level_audit_status", "30");
    }


    public static String signParams(Map<String, String> paramsMap) {
        String resultString = "";
        // The query string is encrypted with the embedded public key, and the bytes are
        // Base64-encoded. getBytes uses the platform's default charset.
        try {
            //使用RSA进行加密
            byte[] encryptByte = RsaUtils.encryptByPublicKey(buildQueryString(paramsMap).getBytes(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCTplLlaChKZZsrOwcaJnCu84QoY7xyJLYfwwLyPBglJDuR9Bb3mD0t/aGTrRPKTEPRrUCiyNtelAlmf+xD13p1FFsTxTRlr75iG1dCYamu8ZaET/0+hk8oRtIpZREQk+7pBlTFuk/qp2azTCwawyXjpM1YsEZDJNRjfto8Jds5MQIDAQAB");
            //使用BASE64编码
            resultString = Base64Utils.encode(encryptByte);
        } catch (Exception e) {
            // Any failure gives "" instead of an exception.
            resultString = "";
            e.printStackTrace();
        }
        return resultString;
    }

    private static String buildQueryString(Map<String, String> paramsMap) {
        // A null or empty map gives "", which signParams still encrypts.
        if (paramsMap == null || paramsMap.size() == 0) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            // Keys and values are appended unchanged, in the map's iteration order, each pair
            // preceded by "&".
            stringBuffer.append("&" + entry.getKey() + "=" + entry.getValue());
        }
        // Drops the leading "&". For example, entries a=1 then b=2 build "&a=1&b=2" and return
        // "a=1&b=2".
        return stringBuffer.substring(1, stringBuffer.length());
    }

    public static void showRealNameDialog(Context context) {
        IosDialog dialog = new IosDialog(context);
        // Uses the one-argument getString, unlike getAuthStatus, which defaults to "0".
        String authStatus = SpUtils.getInstance().getString("auth_status");
        String level = getLevelAuditStatus();
        String realName = getRealName();
        String message = "您还未实名认证，是否去认证";
        boolean isPass = true;

        // The first match picks the message: auth status "0" or "3", then an empty real name, then
        // level audit "10", "30" or "40"; if none match, the initial message stays. For example,
        // auth "2" with a real name set and level "10" gives the waiting message.
        if ("0".equals(authStatus) || "3".equals(authStatus)) {
            message = "请先实名认证";
        } else if (StringUtils.isEmpty(realName)) {
            message = "请先申请等级";
        } else if ("10".equals(level)) {
            message = "请等待等级审核";
            // Only for a pending level audit does OK do nothing; every other case opens
            // RealNameActivity.
            isPass = false;
        } else if ("30".equals(level)) {
            message = "等级申请被拒，请重新申请";
        } else if ("40".equals(level)) {
            message = "等级申请取消了，请重新申请";
        }

        // A lambda can capture only effectively final locals, and isPass is reassigned above, so
        // it is copied first.
        boolean finalIsPass = isPass;
        dialog.setMessageText(message)
                .setOkClickListener(() -> startRealNameActivity(finalIsPass, context))
                .show();
    }

    private static void startRealNameActivity(boolean isPass, Context mContext) {
        if (isPass) {
            Intent intent = new Intent(mContext, RealNameActivity.class);
            mContext.startActivity(intent);
        }
    }
}
