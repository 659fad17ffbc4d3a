/*
 * Holds nine text values about one device and the agents tied to it, all kept as Strings with
 * plain accessors. Nothing is parsed or validated here, so status values and identifiers arrive in
 * whatever form the source supplies, and any field may be null.
 */
package com.ralvevia.catpay.bean;

public class DeviceDetailEntity {

    private String agentName;
    private String agentId;
    /**
     * Both status fields are Strings, not booleans or enums, so callers must compare them against
     * the exact text values they expect.
     */
    private String activateStatus;
    private String bindStatus;
    private String deviceCode;
    private String remark;
    /**
     * The referee name and id are stored independently; nothing here keeps them consistent with
     * each other.
     */
    private String refereeAgentName;
    private String mobilePhone;
    private String refereeAgentId;

    public String getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getRefereeAgentId() {
        return refereeAgentId;
    }

    public void setRefereeAgentId(String refereeAgentId) {
        this.refereeAgentId = refereeAgentId;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getRefereeAgentName() {
        return refereeAgentName;
    }

    public void setRefereeAgentName(String refereeAgentName) {
        this.refereeAgentName = refereeAgentName;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getActivateStatus() {
        return activateStatus;
    }

    public void setActivateStatus(String activateStatus) {
        this.activateStatus = activateStatus;
    }
}
