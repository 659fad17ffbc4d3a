/*
 * Holds one row of per-agent device counts, level data and contact details, and every setter
 * returns the instance so a row can be built in one chained expression. Fields keep Java defaults
 * until set, ints 0 and Strings null, and the class is not Parcelable.
 */
package com.ralvevia.catpay.bean;

public class ItemPromoteEntity {
    private int deviceCount;
    private int activateDeviceCount;
    private int bindDeviceCount;
    /**
     * agentLevel is a String while levelNum is an int; no method here derives one from the other,
     * so callers must set both.
     */
    private String agentLevel;
    private String mobilePhone;
    private String levelName;// 代理商层级名称
    private int levelNum;// 代理商层级
    private String agentName;
    private String agentId;

    public int getDeviceCount() {
        return deviceCount;
    }

    /**
     * Stores the value as given with no range check, e.g. new
     * ItemPromoteEntity().setDeviceCount(5).setActivateDeviceCount(3).setBindDeviceCount(4) keeps
     * all three numbers unchanged and unrelated to each other.
     */
    public ItemPromoteEntity setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
        return this;
    }

    public int getActivateDeviceCount() {
        return activateDeviceCount;
    }

    public ItemPromoteEntity setActivateDeviceCount(int activateDeviceCount) {
        this.activateDeviceCount = activateDeviceCount;
        return this;
    }

    public int getBindDeviceCount() {
        return bindDeviceCount;
    }

    public ItemPromoteEntity setBindDeviceCount(int bindDeviceCount) {
        this.bindDeviceCount = bindDeviceCount;
        return this;
    }

    public String getAgentLevel() {
        return agentLevel;
    }

    public ItemPromoteEntity setAgentLevel(String agentLevel) {
        this.agentLevel = agentLevel;
        return this;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public ItemPromoteEntity setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public String getAgentName() {
        return agentName;
    }

    public ItemPromoteEntity setAgentName(String agentName) {
        this.agentName = agentName;
        return this;
    }

    public String getLevelName() {
        return levelName;
    }

    public ItemPromoteEntity setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    public String getAgentId() {
        return agentId;
    }

    public ItemPromoteEntity setAgentId(String agentId) {
        this.agentId = agentId;
        return this;
    }

    public int getLevelNum() {
        return levelNum;
    }

    public ItemPromoteEntity setLevelNum(int levelNum) {
        this.levelNum = levelNum;
        return this;
    }
}
