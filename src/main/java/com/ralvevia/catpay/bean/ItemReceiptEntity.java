/*
 * Holds one receipt row as plain fields with getters and void setters, without parceling.
 * getStatus is the only getter that alters its result, returning an empty string for a status
 * StringUtils.isEmpty treats as empty; the others return their fields as stored.
 */
package com.ralvevia.catpay.bean;

import com.ralvevia.catpay.utils.StringUtils;

public class ItemReceiptEntity {
    private String mobilePhone;
    private String agentName;

    /**
     * createTime, deviceCount and levelNum start at 0 until set, so a 0 here can mean either an
     * unset value or a real zero.
     */
    private long createTime;// 创建时间
    private int deviceCount;// 设备数量
    private String status;// 状态
    private String levelName;// 层级名称
    private String agentId;// 代理商id
    private int levelNum;// 层级

    private String receiptId;
    /**
     * Kept as a String next to the int levelNum; nothing in this class keeps the two consistent.
     */
    private String agentLevel;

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

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    /**
     * Only the returned value is normalized; the stored status keeps whatever the setter received,
     * null included.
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

}
