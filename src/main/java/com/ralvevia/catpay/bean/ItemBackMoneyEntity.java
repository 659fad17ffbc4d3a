/*
 * Holds one money-back record as plain properties: its id, the source agreement, initiator and
 * signer ids, a receive ratio, total, deduct, back and surplus amounts, the source recharge id and
 * the activated device code, a remark, show and deduct types, and a creation time. Every accessor
 * stores or returns its field unchanged, so nothing here checks or computes how the amounts
 * relate, and the BigDecimal fields stay null until set.
 */
package com.ralvevia.catpay.bean;

import java.math.BigDecimal;

public class ItemBackMoneyEntity {

    private String id;
    private String fromAgreementId;
    private String initiatorId;
    private String signerId;
    /**
     * Kept as a BigDecimal with no scale or range imposed here, so the ratio's form is whatever
     * the setter received.
     */
    private BigDecimal receiveRatio;
    private BigDecimal totalAmount;
    /**
     * totalAmount, deductAmount, backAmount and surplusAmount are each set on their own; nothing
     * here makes them sum or reconcile, so a breakdown shown from them must not assume they add
     * up.
     */
    private BigDecimal deductAmount;
    private BigDecimal backAmount;
    private String sourceRechargeId;
    private String activateDeviceCode;
    private BigDecimal surplusAmount;
    private String remark;
    /**
     * showType and deductType are plain strings; nothing here limits them to known values.
     */
    private String showType;
    private String deductType;
    /**
     * Primitive long, so it reads 0 until setCreateTime is called.
     */
    private long createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromAgreementId() {
        return fromAgreementId;
    }

    public void setFromAgreementId(String fromAgreementId) {
        this.fromAgreementId = fromAgreementId;
    }

    public String getInitiatorId() {
        return initiatorId;
    }

    public void setInitiatorId(String initiatorId) {
        this.initiatorId = initiatorId;
    }

    public String getSignerId() {
        return signerId;
    }

    public void setSignerId(String signerId) {
        this.signerId = signerId;
    }

    public BigDecimal getReceiveRatio() {
        return receiveRatio;
    }

    public void setReceiveRatio(BigDecimal receiveRatio) {
        this.receiveRatio = receiveRatio;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getDeductAmount() {
        return deductAmount;
    }

    public void setDeductAmount(BigDecimal deductAmount) {
        this.deductAmount = deductAmount;
    }

    public BigDecimal getBackAmount() {
        return backAmount;
    }

    public void setBackAmount(BigDecimal backAmount) {
        this.backAmount = backAmount;
    }

    public String getSourceRechargeId() {
        return sourceRechargeId;
    }

    public void setSourceRechargeId(String sourceRechargeId) {
        this.sourceRechargeId = sourceRechargeId;
    }

    public String getActivateDeviceCode() {
        return activateDeviceCode;
    }

    public void setActivateDeviceCode(String activateDeviceCode) {
        this.activateDeviceCode = activateDeviceCode;
    }

    public BigDecimal getSurplusAmount() {
        return surplusAmount;
    }

    public void setSurplusAmount(BigDecimal surplusAmount) {
        this.surplusAmount = surplusAmount;
    }

    public String getDeductType() {
        return deductType;
    }

    public void setDeductType(String deductType) {
        this.deductType = deductType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
