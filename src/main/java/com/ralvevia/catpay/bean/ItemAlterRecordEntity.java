/*
 * Holds one change record for an agreement: ids, a change type, a remark, a creation time, a back
 * count, before and after snapshots of totals, paid and debt amounts and receive ratios, plus
 * back, replenishment, recharge and retroactive amounts. It implements MultiItemEntity from the
 * list adapter library, and getItemType is the only method with logic, choosing one of two row
 * types from isFirstRecord. Every other accessor stores or returns its field unchanged, so the
 * BigDecimal values start null and the numeric primitives start at zero until set.
 */
package com.ralvevia.catpay.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.math.BigDecimal;

public class ItemAlterRecordEntity implements MultiItemEntity {

    /**
     * Row type that getItemType returns when isFirstRecord is exactly "Y"; any adapter keyed on
     * these constants must handle both 1 and 2.
     */
    public static final int ITEM_ONE = 1;
    /**
     * Row type for every other record, including one whose isFirstRecord is null.
     */
    public static final int ITEM_TWO = 2;
    private String id;
    private String backOutlineId;
    private String agreementId;
    /**
     * Kept as the raw string that was set; nothing here checks it against a fixed set of values.
     */
    private String changeType;
    private BigDecimal totalAmount;
    /**
     * Each before and after pair is set on its own; nothing computes one from the other or checks
     * that they differ.
     */
    private BigDecimal beforeTotalAmount;
    private BigDecimal afterTotalAmount;
    private BigDecimal beforeBackAmount;
    private BigDecimal beforePaidAmount;
    private BigDecimal beforeDebtAmount;
    private BigDecimal beforeDeductDebtAmount;
    private BigDecimal afterPaidAmount;
    private BigDecimal afterDebtAmount;
    /**
     * A flag held as a string rather than a boolean; getItemType counts only the exact value "Y"
     * as a first record.
     */
    private String isFirstRecord;
    private String remark;
    /**
     * Primitive long, 0 until set.
     */
    private long createTime;
    /**
     * Primitive int, so an unset count reads 0.
     */
    private int backCount;
    private BigDecimal backDeductAmount;
    private BigDecimal beforeReceiveRatio;
    private BigDecimal afterReceiveRatio;
    private BigDecimal backAmount;
    private BigDecimal totalReplenishmentAmount;
    private BigDecimal initialReplenishmentAmount;
    private BigDecimal rechargeAmount;
    private BigDecimal totalRetroactiveAmount;
    private BigDecimal initialRetroactiveAmount;

    public BigDecimal getBackAmount() {
        return backAmount;
    }

    public void setBackAmount(BigDecimal backAmount) {
        this.backAmount = backAmount;
    }

    public BigDecimal getTotalReplenishmentAmount() {
        return totalReplenishmentAmount;
    }

    public void setTotalReplenishmentAmount(BigDecimal totalReplenishmentAmount) {
        this.totalReplenishmentAmount = totalReplenishmentAmount;
    }

    public BigDecimal getInitialReplenishmentAmount() {
        return initialReplenishmentAmount;
    }

    public void setInitialReplenishmentAmount(BigDecimal initialReplenishmentAmount) {
        this.initialReplenishmentAmount = initialReplenishmentAmount;
    }

    public BigDecimal getTotalRetroactiveAmount() {
        return totalRetroactiveAmount;
    }

    public void setTotalRetroactiveAmount(BigDecimal totalRetroactiveAmount) {
        this.totalRetroactiveAmount = totalRetroactiveAmount;
    }

    public BigDecimal getInitialRetroactiveAmount() {
        return initialRetroactiveAmount;
    }

    public void setInitialRetroactiveAmount(BigDecimal initialRetroactiveAmount) {
        this.initialRetroactiveAmount = initialRetroactiveAmount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(String agreementId) {
        this.agreementId = agreementId;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public BigDecimal getBeforeTotalAmount() {
        return beforeTotalAmount;
    }

    public void setBeforeTotalAmount(BigDecimal beforeTotalAmount) {
        this.beforeTotalAmount = beforeTotalAmount;
    }

    public BigDecimal getAfterTotalAmount() {
        return afterTotalAmount;
    }

    public void setAfterTotalAmount(BigDecimal afterTotalAmount) {
        this.afterTotalAmount = afterTotalAmount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(BigDecimal rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public String getBackOutlineId() {
        return backOutlineId;
    }

    public void setBackOutlineId(String backOutlineId) {
        this.backOutlineId = backOutlineId;
    }

    public int getBackCount() {
        return backCount;
    }

    public void setBackCount(int backCount) {
        this.backCount = backCount;
    }

    public BigDecimal getBackDeductAmount() {
        return backDeductAmount;
    }

    public void setBackDeductAmount(BigDecimal backDeductAmount) {
        this.backDeductAmount = backDeductAmount;
    }

    public BigDecimal getBeforePaidAmount() {
        return beforePaidAmount;
    }

    public void setBeforePaidAmount(BigDecimal beforePaidAmount) {
        this.beforePaidAmount = beforePaidAmount;
    }

    public BigDecimal getBeforeDebtAmount() {
        return beforeDebtAmount;
    }

    public void setBeforeDebtAmount(BigDecimal beforeDebtAmount) {
        this.beforeDebtAmount = beforeDebtAmount;
    }

    public BigDecimal getBeforeDeductDebtAmount() {
        return beforeDeductDebtAmount;
    }

    public void setBeforeDeductDebtAmount(BigDecimal beforeDeductDebtAmount) {
        this.beforeDeductDebtAmount = beforeDeductDebtAmount;
    }

    public BigDecimal getBeforeBackAmount() {
        return beforeBackAmount;
    }

    public void setBeforeBackAmount(BigDecimal beforeBackAmount) {
        this.beforeBackAmount = beforeBackAmount;
    }

    public BigDecimal getAfterPaidAmount() {
        return afterPaidAmount;
    }

    public void setAfterPaidAmount(BigDecimal afterPaidAmount) {
        this.afterPaidAmount = afterPaidAmount;
    }

    public BigDecimal getAfterDebtAmount() {
        return afterDebtAmount;
    }

    public void setAfterDebtAmount(BigDecimal afterDebtAmount) {
        this.afterDebtAmount = afterDebtAmount;
    }

    public BigDecimal getBeforeReceiveRatio() {
        return beforeReceiveRatio;
    }

    public void setBeforeReceiveRatio(BigDecimal beforeReceiveRatio) {
        this.beforeReceiveRatio = beforeReceiveRatio;
    }

    public BigDecimal getAfterReceiveRatio() {
        return afterReceiveRatio;
    }

    public void setAfterReceiveRatio(BigDecimal afterReceiveRatio) {
        this.afterReceiveRatio = afterReceiveRatio;
    }

    public String getIsFirstRecord() {
        return isFirstRecord;
    }

    public void setIsFirstRecord(String isFirstRecord) {
        this.isFirstRecord = isFirstRecord;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public int getItemType() {
        // Calling equals on the literal keeps a null isFirstRecord from throwing. For example, "Y"
        // gives ITEM_ONE (1), while "N", "y", "" and null all give ITEM_TWO (2), because the match
        // is exact and case-sensitive.
        return "Y".equals(isFirstRecord)?ITEM_ONE:ITEM_TWO;
    }
}
