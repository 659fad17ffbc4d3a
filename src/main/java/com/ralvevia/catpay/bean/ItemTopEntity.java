/*
 * Mutable data bean for one shipment record: agreement and signer ids, device id and count,
 * per-device price and deduction, initial and total amounts, long time values, status, remark, and
 * the agent and level details shown with it. Fields are set and read through plain accessor pairs
 * with no checks, so values stay exactly as the caller supplies them. The one exception is
 * getStatus, which swaps an empty stored status for "" using StringUtils.
 */
package com.ralvevia.catpay.bean;

import com.ralvevia.catpay.utils.StringUtils;

import java.math.BigDecimal;

/**
 * Fields are declared in several places within the class body, and Java ignores declaration order.
 * So downOutlineId, cancelRemark, schemeCode and levelName are as much part of the object as the
 * block at the top.
 */
public class ItemTopEntity {

    private String id;
    private String agreementId;//协议id
    private String signerId;//签收人id
    private String deviceId;//设备id
    private int deviceCount;//设备数量
    /**
     * The four BigDecimal amounts are null until set, so arithmetic on them needs a null check.
     * Nothing here derives totalAmount from devicePrice times deviceCount; any agreement between
     * them comes from whoever sets them.
     */
    private BigDecimal singleActivateDeductAmount;//单机激活扣款金额
    private BigDecimal devicePrice;//设备单价
    private BigDecimal initialAmount;//初始金额
    private BigDecimal totalAmount;//总金额
    private String type;//发货类型
    /**
     * The four long time fields read 0 when never set, so an unset payTime or cancelTime looks the
     * same as an explicit 0.
     */
    private long createTime;//创建时间
    private long payTime;//支付时间
    private long cancelTime;//撤销时间
    private String payBillId;//支付流水id
    private String initiatorId;//发起人id
    private String status;//发货状态
    private long effectTime;//生效时间
    private String remark;//发货说明
    private String agentId;//代理商ID
    /**
     * agentName, agentLevel, lookType and mobilePhone have no inline notes; they are free-form
     * Strings, stored as given and null until set.
     */
    private String agentName;
    private String agentLevel;
    private String lookType;
    private String mobilePhone;

    /**
     * Numeric level kept apart from agentLevel and levelName, which are Strings; as a primitive
     * int it reads 0 when unset.
     */
    private int levelNum;

    public String getDownOutlineId() {
        return downOutlineId;
    }

    public void setDownOutlineId(String downOutlineId) {
        this.downOutlineId = downOutlineId;
    }

    //下级代理商id
    private String downOutlineId;

    public String getCancelRemark() {
        return cancelRemark;
    }

    public void setCancelRemark(String cancelRemark) {
        this.cancelRemark = cancelRemark;
    }

    //撤销说明
    private String cancelRemark;


    public String getLookType() {
        return lookType;
    }

    public void setLookType(String lookType) {
        this.lookType = lookType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getAgentLevel() {
        return agentLevel;
    }

    public void setAgentLevel(String agentLevel) {
        this.agentLevel = agentLevel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSignerId() {
        return signerId;
    }

    public void setSignerId(String signerId) {
        this.signerId = signerId;
    }

    public long getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(long effectTime) {
        this.effectTime = effectTime;
    }

    public String getInitiatorId() {
        return initiatorId;
    }

    public void setInitiatorId(String initiatorId) {
        this.initiatorId = initiatorId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public BigDecimal getDevicePrice() {
        return devicePrice;
    }

    public void setDevicePrice(BigDecimal devicePrice) {
        this.devicePrice = devicePrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BigDecimal getSingleActivateDeductAmount() {
        return singleActivateDeductAmount;
    }

    public void setSingleActivateDeductAmount(BigDecimal singleActivateDeductAmount) {
        this.singleActivateDeductAmount = singleActivateDeductAmount;
    }

    /**
     * schemeCode and levelName are plain Strings with no link to levelNum in this class; setting
     * one does not update the others.
     */
    private String schemeCode;
    private String levelName;


    public String getSchemeCode() {
        return schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }

    public BigDecimal getInitialAmount() {
        return initialAmount;
    }

    public void setInitialAmount(BigDecimal initialAmount) {
        this.initialAmount = initialAmount;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getStatus() {
        // Returns "" in place of the stored value whenever StringUtils.isEmpty reports it empty,
        // and returns any other status unchanged. setStatus stores whatever it gets, so this
        // fallback happens only on read.
        return StringUtils.isEmpty(status) ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(String agreementId) {
        this.agreementId = agreementId;
    }

    public String getPayBillId() {
        return payBillId;
    }

    public void setPayBillId(String payBillId) {
        this.payBillId = payBillId;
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
}
