/*
 * Holds one transfer record that links an agent to a superior and an inferior agent: ids for the
 * record, both agents and two transfers, the agent's name, mobile phone and three level fields,
 * device code strings for each side, a status with remarks, a change count, and create, confirm
 * and cancel times. getStatus is the only accessor with logic, returning "" in place of an empty
 * status. Every other accessor stores or returns its field unchanged, so strings stay null and
 * numbers stay zero until set.
 */
package com.ralvevia.catpay.bean;

import com.ralvevia.catpay.utils.StringUtils;

public class ItemConfirmReplaceEntity {

    private String id;
    /**
     * confirmTime, createTime and cancelTime are primitive longs, so an unset time reads 0 and
     * cannot be told apart from an explicit 0.
     */
    private long confirmTime;
    private String mobilePhone;
    private String transferBackId;
    private String agentName;
    /**
     * levelName, agentLevel and levelNum are stored independently; nothing here keeps the three
     * consistent with each other.
     */
    private String levelName;
    private String agentLevel;
    private long createTime;
    /**
     * Primitive int, 0 when unset.
     */
    private int changeCount;
    private long cancelTime;
    /**
     * Only getStatus applies a fallback; the raw field may still hold null or an empty value.
     */
    private String status;
    private String remark;
    private String transferDownId;
    private String inferiorAgentId;
    private String agentId;
    /**
     * Device codes are held as a single string for each side; nothing here splits or validates
     * them, so any separator format is set by the caller.
     */
    private String inferiorDeviceCodes;
    private String cancelRemark;
    private int levelNum;
    private String superiorAgentId;
    private String superiorDeviceCodes;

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

    public int getChangeCount() {
        return changeCount;
    }

    public void setChangeCount(int changeCount) {
        this.changeCount = changeCount;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getStatus() {
        // Returns "" whenever StringUtils.isEmpty reports the status empty, so callers comparing
        // it get an empty string in place of that value; the field itself is left unchanged.
        return StringUtils.isEmpty(status) ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTransferDownId() {
        return transferDownId;
    }

    public void setTransferDownId(String transferDownId) {
        this.transferDownId = transferDownId;
    }

    public String getInferiorAgentId() {
        return inferiorAgentId;
    }

    public void setInferiorAgentId(String inferiorAgentId) {
        this.inferiorAgentId = inferiorAgentId;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getInferiorDeviceCodes() {
        return inferiorDeviceCodes;
    }

    public void setInferiorDeviceCodes(String inferiorDeviceCodes) {
        this.inferiorDeviceCodes = inferiorDeviceCodes;
    }

    public String getCancelRemark() {
        return cancelRemark;
    }

    public void setCancelRemark(String cancelRemark) {
        this.cancelRemark = cancelRemark;
    }

    public int getLevelNum() {
        return levelNum;
    }

    public void setLevelNum(int levelNum) {
        this.levelNum = levelNum;
    }

    public String getSuperiorAgentId() {
        return superiorAgentId;
    }

    public void setSuperiorAgentId(String superiorAgentId) {
        this.superiorAgentId = superiorAgentId;
    }

    public String getSuperiorDeviceCodes() {
        return superiorDeviceCodes;
    }

    public void setSuperiorDeviceCodes(String superiorDeviceCodes) {
        this.superiorDeviceCodes = superiorDeviceCodes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(long confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getTransferBackId() {
        return transferBackId;
    }

    public void setTransferBackId(String transferBackId) {
        this.transferBackId = transferBackId;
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
}
