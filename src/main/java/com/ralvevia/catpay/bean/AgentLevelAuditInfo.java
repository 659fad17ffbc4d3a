/*
 * Carries one agent-level audit record with getters only, so its fields can be set only from
 * inside the class or by reflection.
 */
package com.ralvevia.catpay.bean;

public class AgentLevelAuditInfo {
    private String levelAuditRecordId;
    private String agentName;
    private String mobilePhone;
    private String agentLevelName;
    private String auditStatus;
    /**
     * A primitive long, so an apply time that is never assigned reads as 0, not null.
     */
    private long applyTime;

    public String getLevelAuditRecordId() {
        return levelAuditRecordId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getAgentLevelName() {
        return agentLevelName;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public long getApplyTime() {
        return applyTime;
    }
}
