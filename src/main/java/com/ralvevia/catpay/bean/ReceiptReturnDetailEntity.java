/*
 * Describes one device receipt or return record: its id, the agent, the creation time, device
 * count and codes, a status and two separate reason texts. The only logic is in getStatus, which
 * turns an empty status into an empty string.
 */
package com.ralvevia.catpay.bean;

import com.ralvevia.catpay.utils.StringUtils;

import java.util.List;

public class ReceiptReturnDetailEntity {

    private String receiptId;
    private String agentLevel;
    /**
     * Kept as a raw long that defaults to 0; no unit or formatting is applied here.
     */
    private long createTime;
    /**
     * Not tied to deviceCodes, so the count and the list length can differ.
     */
    private int deviceCount;
    private String mobilePhone;
    /**
     * Stored apart from backReason; each is read and written on its own, and neither fills in the
     * other.
     */
    private String rejectReason;
    private String agentName;
    private String status;
    private String levelName;
    private String agentId;
    private String backReason;
    private int levelNum;
    private List<String> deviceCodes;

    public String getAgentLevel() {
        return agentLevel;
    }

    public void setAgentLevel(String agentLevel) {
        this.agentLevel = agentLevel;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    /**
     * When StringUtils.isEmpty reports the stored value empty, this returns "" instead, so callers
     * can compare or display the result directly. The field itself keeps whatever was set.
     */
    public String getStatus() {
        return StringUtils.isEmpty(status) ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getBackReason() {
        return backReason;
    }

    public void setBackReason(String backReason) {
        this.backReason = backReason;
    }

    public int getLevelNum() {
        return levelNum;
    }

    public void setLevelNum(int levelNum) {
        this.levelNum = levelNum;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(String receiptId) {
        this.receiptId = receiptId;
    }

    public List<String> getDeviceCodes() {
        return deviceCodes;
    }

    public void setDeviceCodes(List<String> deviceCodes) {
        this.deviceCodes = deviceCodes;
    }
}
