/*
 * Mutable data bean for an exchange record holding count, remark, status, create, confirm and
 * cancel times, and level details. It also keeps the ids of the exchange order, the agent, its
 * inferior and superior agents and a return order, plus their device codes. Each field has a plain
 * getter and setter that stores and returns the value unchanged, with no validation or derived
 * state.
 */
package com.ralvevia.catpay.bean;

public class ReplaceDetailEntity {
    /**
     * changeCount is an int, 0 when unset; it is not checked against the number of codes in
     * inferiorDeviceCodes or superiorDeviceCodes.
     */
    private int changeCount;//换货数量

    private String remark;//换货说明

    /**
     * Times are primitive longs, so cancelTime and confirmTime read 0 until set, the same as
     * createTime declared further down.
     */
    private long cancelTime;//撤销时间

    /**
     * id is separate from transferDownId and transferBackId; this class keeps all three as
     * independent Strings and ties none of them together.
     */
    private String id;
    private long confirmTime;//最后确认时间

    private String mobilePhone;
    private String agentName;//直属代理商名称

    private String agentLevel;//直属代理商级别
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

    //换货时间
    private long createTime;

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

    /**
     * Unlike ItemTopEntity.getStatus, this getter has no empty fallback and returns null when
     * status was never set.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String status;//状态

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

    private String transferDownId;//换货单id
    private String inferiorAgentId;//下级代理商id
    private String agentId;//当前服务商id
    /**
     * Both device code fields are single Strings. This class neither splits nor validates them, so
     * any multi-code format is whatever the setter received.
     */
    private String inferiorDeviceCodes;//下级代理商设备编码
    private String superiorDeviceCodes;//直属上级商户设备编码

    public String getCancelRemark() {
        return cancelRemark;
    }

    public void setCancelRemark(String cancelRemark) {
        this.cancelRemark = cancelRemark;
    }

    /**
     * cancelRemark pairs with cancelTime, but setting either one does not change status.
     */
    private String cancelRemark;//撤销说明

    private String levelName;//等级名称

    public int getLevelNum() {
        return levelNum;
    }

    public void setLevelNum(int levelNum) {
        this.levelNum = levelNum;
    }

    /**
     * levelNum is a primitive int, 0 until set, kept apart from the String levelName and
     * agentLevel.
     */
    private int levelNum;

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

    private String superiorAgentId;//上级代理商id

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

    private String transferBackId;//下级商户退货id
}
