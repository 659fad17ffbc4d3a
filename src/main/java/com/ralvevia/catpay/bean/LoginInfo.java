/*
 * Holds the signed-in agent's profile as fields with getters only: identity, contact details,
 * score, invite code, agent level and several status strings. With no setters and no constructor,
 * every field keeps null or 0 unless filled from inside the class or by reflection.
 */
package com.ralvevia.catpay.bean;

/**
 * The signed-in agent's profile, as saved by AppNavigator.saveLoginInfo.
 */
public class LoginInfo {
    private String id;
    private String mobilePhone;
    private String realName;
    private String email;
    private int score;
    private String authorizationFile;
    private String inviteCode;
    /**
     * The level appears here in three forms, this int beside the strings agentLevel and
     * agentLevelName, and nothing in this class keeps them consistent with each other.
     */
    private int agentLevelNum;
    private String agentLevel;
    private String agentLevelName;
    private String authStatus;
    private String orgCode;
    private String levelAuditStatus;

    public String getId() {
        return id;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getRealName() {
        return realName;
    }

    public String getEmail() {
        return email;
    }

    public int getScore() {
        return score;
    }

    public String getAuthorizationFile() {
        return authorizationFile;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getAgentLevelNum() {
        return agentLevelNum;
    }

    public String getAgentLevel() {
        return agentLevel;
    }

    public String getAgentLevelName() {
        return agentLevelName;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getLevelAuditStatus() {
        return levelAuditStatus;
    }
}
