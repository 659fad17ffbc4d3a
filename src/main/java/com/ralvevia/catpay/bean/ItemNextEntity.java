/*
 * Holds ten values about one agent entry, with level data kept as text in two fields and as an int
 * in a third, through plain getters and setters that do no checks. Nothing here keeps the text and
 * numeric forms in step, so a caller that updates one must update the others itself.
 */
package com.ralvevia.catpay.bean;

public class ItemNextEntity {
    private String id;
    private String agentId;
    private String agentLevel;
    private String mobilePhone;
    private String agentName;
    private String levelName;
    private int levelNum;
    private int transferCount;
    /**
     * A long with no unit fixed by this class; it reads 0 until set.
     */
    private long transferTime;
    /**
     * Typed as Object, so any value or null can be stored; callers must check its runtime type
     * before casting.
     */
    private Object orderId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAgentLevel() {
        return agentLevel;
    }

    public void setAgentLevel(String agentLevel) {
        this.agentLevel = agentLevel;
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

    public int getTransferCount() {
        return transferCount;
    }

    public void setTransferCount(int transferCount) {
        this.transferCount = transferCount;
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

    public long getTransferTime() {
        return transferTime;
    }

    public void setTransferTime(long transferTime) {
        this.transferTime = transferTime;
    }

    public Object getOrderId() {
        return orderId;
    }

    public void setOrderId(Object orderId) {
        this.orderId = orderId;
    }
}
