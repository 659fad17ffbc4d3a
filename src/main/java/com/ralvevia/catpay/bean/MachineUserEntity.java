/*
 * Holds one agent record for a selectable machine-user list, with a selection flag kept next to
 * the agent data; every field has a plain getter and setter.
 */
package com.ralvevia.catpay.bean;

public class MachineUserEntity {

    private String agentLevel;
    private String mobilePhone;
    private String agentName;
    private String levelName;
    private String agentId;
    private int levelNum;
    /**
     * Defaults to false and is never changed by the other setters, so selection survives any edit
     * of the agent fields.
     */
    private boolean isSelect;

    /**
     * Under JavaBean naming this pair exposes a property called "select", while the field itself
     * is named isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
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
}
