/*
 * Holds one agent's detail row from a transfer listing: who the agent is, the transfer type, count
 * and time, and the device codes involved. Every field is set and read through plain accessors
 * with no derivation.
 */
package com.ralvevia.catpay.bean;

import java.util.List;

public class NextDetailEntity {

    private String agentLevel;
    private String mobilePhone;
    private String agentName;
    private String transferType;
    /**
     * Stored on its own and never checked against deviceCodes, so the two can disagree, for
     * example 3 with a list of two codes.
     */
    private int transferCount;
    private String levelName;
    private String agentId;
    private int levelNum;
    /**
     * Stored as a raw long and left at 0 until set; no unit or format is applied here.
     */
    private long transferTime;
    /**
     * Stays null until set and is returned as the same list object, so changes through the
     * getter's result change this entity.
     */
    private List<String> deviceCodes;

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

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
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

    public List<String> getDeviceCodes() {
        return deviceCodes;
    }

    public void setDeviceCodes(List<String> deviceCodes) {
        this.deviceCodes = deviceCodes;
    }
}
