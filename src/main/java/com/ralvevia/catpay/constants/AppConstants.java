package com.ralvevia.catpay.constants;

/**
 * description：应用常量配置
 */
public final class AppConstants {

    // ==================== 调试配置 ====================
    /** 是否为调试模式 */
    public static final boolean DEBUG = false;
    /** 日志标签 */
    public static final String LOG_TAG = "TAG";

    // ==================== Bugly崩溃上报 ====================
    /** Bugly应用ID */
    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    // ==================== Tab标签 ====================
    /** 首页Tab标签 */
    public static final String TAB_HOME = "home";
    /** 团队Tab标签 */
    public static final String TAB_TEAM = "team";
    /** 消息Tab标签 */
    public static final String TAB_MESSAGE = "message";
    /** 我的Tab标签 */
    public static final String TAB_MY = "my";

    // ==================== Tab索引标识 ====================
    /** TAB_BIN标识 */
    public static final String TAB_BIN_NAME = "TAB_BIN";
    /** TAB_ACTIVATION标识 */
    public static final String TAB_ACTIVATION_NAME = "TAB_ACTIVATION";
    /** TAB_BIN_ACTIVATION标识 */
    public static final String TAB_BIN_ACTIVATION_NAME = "TAB_BIN_ACTIVATION";

    // ==================== 代理商相关 ====================
    /** 代理商ID传递参数名 */
    public static final String AGENT_ID_EXTRA = "agentId";

    // ==================== 传递参数名 ====================
    /** 名称传递参数名 */
    public static final String KEY_NAME_EXTRA = "keyName";
    /** 数量传递参数名 */
    public static final String KEY_COUNT_EXTRA = "keyCount";
    /** ID传递参数名 */
    public static final String KEY_ID_EXTRA = "keyId";
    /** 时间传递参数名 */
    public static final String KEY_TIME_EXTRA = "keyTime";
    /** 编号传递参数名 */
    public static final String KEY_CODE_EXTRA = "keyCode";
    /** 内容传递参数名 */
    public static final String KEY_CONTENT_EXTRA = "keyContent";
    /** 实体类传递参数名 */
    public static final String KEY_ENTITY_EXTRA = "keyEntity";
    /** keyCall传递参数名 */
    public static final String KEY_CALL_EXTRA = "keyCall";
}
