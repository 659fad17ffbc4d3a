/*
 * Prepares app-wide libraries before any screen runs. The static block registers
 * SmartRefreshLayout's default header and footer factories when the class loads, so each refresh
 * layout made later gets a ClassicsHeader and a ClassicsFooter unless it sets its own.
 * attachBaseContext installs MultiDex. onCreate then stores the singleton and sets up analytics
 * and sharing, push, StrictMode, logging and crash reporting in that order. getInstance returns
 * null until onCreate has run.
 */
package com.ralvevia.catpay.application;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.support.annotation.RequiresApi;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.constants.AppConstants;
import com.ralvevia.catpay.format.TextFormatter;
import com.ralvevia.catpay.utils.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

/**
 * description：入口类
 */
public class App extends Application {

    // 静态代码块：配置下拉刷新的头部和尾部
    static {
        // 设置下拉刷新头部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> createHeader(context,layout));
        // 设置上拉加载尾部
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> createFooter(context,layout));
    }

    /**
     * 创建下拉刷新头部布局
     */
    private static RefreshHeader createHeader(Context context, RefreshLayout layout) {
        return new ClassicsHeader(context);
    }

    /**
     * 创建上拉加载尾部布局
     */
    private static RefreshFooter createFooter(Context context, RefreshLayout layout) {
        // setDrawableSize returns the footer itself, so the chained call still yields the
        // RefreshFooter that SmartRefreshLayout asked for.
        return new ClassicsFooter(context).setDrawableSize(20f);
    }

    // ==================== 成员变量 ====================
    @SuppressLint("StaticFieldLeak")
    private static App instance;

    // ==================== 生命周期方法 ====================

    /**
     * 绑定基础Context
     * 支持MultiDex
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super so the base context is attached, and before onCreate so classes in
        // secondary dex files can be loaded by the init code.
        MultiDex.install(this);
    }

    /**
     * 应用启动时执行的初始化操作
     */
    @RequiresApi(api = 18)
    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the init calls, so any code they trigger that calls getInstance sees this
        // instance rather than null.
        instance = this;

        initSdk();
        initJPush();
        initStrictMode();
        initLogUtils();
        initCrashReport();
    }

    // ==================== 初始化方法 ====================

    private void initSdk() {
        //友盟统计配置
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        //关闭友盟日志
        UMConfigure.setLogEnabled(false);
        //数据传输加密
        UMConfigure.setEncryptEnabled(true);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);

        //分享配置
        PlatformConfig.setWeixin(getString(R.string.wx_key), getString(R.string.wx_value));
        PlatformConfig.setQQZone(getString(R.string.qq_id), getString(R.string.qq_key));
        PlatformConfig.setSinaWeibo(getString(R.string.wb_key), getString(R.string.wb_secret), "www.share-site.example");
    }

    private void initJPush() {
        JPushInterface.init(this);
    }

    /**
     * 初始化严格模式
     */
    private void initStrictMode() {
        // The VmPolicy is only changed on API 24 and above; older devices keep the default policy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    /**
     * 初始化日志工具
     */
    private void initLogUtils() {
        // Both the log and console switches follow AppConstants.DEBUG, which is false, so logging
        // is off in this build; borders are off either way.
        LogUtils.getConfig()
                .setLogSwitch(AppConstants.DEBUG)
                .setConsoleSwitch(AppConstants.DEBUG)
                .setGlobalTag(AppConstants.LOG_TAG)
                .setBorderSwitch(false);
    }

    /**
     * 初始化Bugly崩溃报告
     */
    private void initCrashReport() {
        Context context = getApplicationContext();
        String packageName = getPackageName();
        // The name is looked up from the current pid and can be null when it cannot be found.
        String processName = TextFormatter.getProcessName(android.os.Process.myPid());

        // 只在主进程上报
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        // Upload is on when the process name equals the package name or is unknown; a process
        // named like "package:remote" does not match and does not upload.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(context, AppConstants.BUGLY_APP_ID, AppConstants.DEBUG, strategy);
    }

    // ==================== 静态方法 ====================

    public static App getInstance() {
        // Null before onCreate, for example when called from code run in attachBaseContext or a
        // static initialiser.
        return instance;
    }

}
