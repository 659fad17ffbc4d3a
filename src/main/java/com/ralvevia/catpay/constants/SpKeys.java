package com.ralvevia.catpay.constants;

/**
 * @description：SharedPreferences存储Key
 */
public final class SpKeys {

    // ==================== 应用设置 ====================
    /** 引导页状态Key */
    public static final String GUIDE_KEY = "guide";

    /** 积分Key */
    public static final String SCORE_KEY = "score";

    // ==================== 用户信息 ====================
    /**
     * 登录ID Key
     */
    public static final String LOGIN_ID_KEY = "login_id";

    /**
     * 代理商ID Key
     */
    public static final String AGENT_ID_KEY = "agent_id";

    /**
     * SP Token Key
     */
    public static final String SP_TOKEN_KEY = "sp_token";

    /**
     * 手机号 Key
     */
    public static final String PHONE_KEY = "phone";

    /**
     * 代理等级 Key
     */
    public static final String AGENT_LEVEL_KEY = "agent_level";

    /**
     * 真实姓名 Key
     */
    public static final String REAL_NAME_KEY = "real_name";

    /**
     * 邮箱 Key
     */
    public static final String EMAIL_KEY = "email";

    /**
     * 授权Key
     */
    public static final String AUTHORIZATION_KEY = "authorization";

    /**
     * 认证状态 Key
     */
    public static final String AUTH_STATUS_KEY = "auth_status";

    /**
     * 等级审批状态 Key
     */
    public static final String LEVEL_AUDIT_STATUS_KEY = "level_audit_status";

    /**
     * 邀请码 Key
     */
    public static final String INVITE_CODE_KEY = "invite_code";

    /**
     * 代理等级编号 Key
     */
    public static final String AGENT_LEVEL_NUM_KEY = "agentLevelNum";

    /**
     * 用户等级 Key
     */
    public static final String RANK_KEY = "rank";
    /**
     * 当前等级名称 Key
     */
    public static final String RANK_NAME_KEY = "rankname";

    /**
     * 组织架构代码 Key
     */
    public static final String ORG_CODE_KEY = "orgCode";

}
