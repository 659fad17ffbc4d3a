/*
 * Holds one withdrawal record as plain fields with getters and void setters, and is not
 * Parcelable. Amounts and rates are BigDecimal, times are long and identifiers are String. Only
 * getDrawStatus changes what it returns, replacing a value StringUtils.isEmpty treats as empty
 * with an empty string.
 */
package com.ralvevia.catpay.bean;

import com.ralvevia.catpay.utils.StringUtils;

import java.math.BigDecimal;

public class ItemWithdrawEntity {

    private String id;// 主键
    private String agentId;// 经纪人id
    private String agentName;// 经纪人名称
    private String orgCode;// 机构编号
    /**
     * Every BigDecimal field starts null, so arithmetic or formatting on it needs a null check.
     * Compare amounts with compareTo rather than equals, because equals also compares scale: 1.0
     * and 1.00 are unequal under equals, while compareTo returns 0.
     */
    private BigDecimal drawAmount;// 提现金额
    private String bankName;// 银行名称
    private String cardNo;// 经纪人银行卡
    /**
     * Long time fields are 0 until set, so 0 cannot be told apart from a time that was never
     * filled in.
     */
    private long drawTime;// 提现时间
    private BigDecimal taxRate;// 税率
    private BigDecimal taxFee;// 税费
    private BigDecimal channelRate;// 渠道费率
    /**
     * Kept as a raw String; no method here checks or maps its values.
     */
    private String profitType;// 分润结算类型
    private BigDecimal singleFee;// 单笔费用
    private BigDecimal settleAmount;// 结算金额
    private BigDecimal paymentAmount;// 打款金额
    private String paymentOrderId;// 打款订单号
    private long paymentTime;// 打款时间
    private String channelResource;// 渠道来源
    private String drawStatus;// 提现状态
    private String drawRemark;// 备注
    private long modifyTime;// 最后更新时间
    private String recStatus;// 滞留金状态


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public BigDecimal getDrawAmount() {
        return drawAmount;
    }

    public void setDrawAmount(BigDecimal drawAmount) {
        this.drawAmount = drawAmount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public long getDrawTime() {
        return drawTime;
    }

    public void setDrawTime(long drawTime) {
        this.drawTime = drawTime;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public BigDecimal getTaxFee() {
        return taxFee;
    }

    public void setTaxFee(BigDecimal taxFee) {
        this.taxFee = taxFee;
    }

    public BigDecimal getChannelRate() {
        return channelRate;
    }

    public void setChannelRate(BigDecimal channelRate) {
        this.channelRate = channelRate;
    }

    public String getProfitType() {
        return profitType;
    }

    public void setProfitType(String profitType) {
        this.profitType = profitType;
    }

    public BigDecimal getSingleFee() {
        return singleFee;
    }

    public void setSingleFee(BigDecimal singleFee) {
        this.singleFee = singleFee;
    }

    public BigDecimal getSettleAmount() {
        return settleAmount;
    }

    public void setSettleAmount(BigDecimal settleAmount) {
        this.settleAmount = settleAmount;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPaymentOrderId() {
        return paymentOrderId;
    }

    public void setPaymentOrderId(String paymentOrderId) {
        this.paymentOrderId = paymentOrderId;
    }

    public long getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(long paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getChannelResource() {
        return channelResource;
    }

    public void setChannelResource(String channelResource) {
        this.channelResource = channelResource;
    }

    public String getDrawStatus() {
        // Callers get an empty string instead of a value StringUtils.isEmpty treats as empty, so
        // equals or a switch on the result works without a separate null check on this path.
        return StringUtils.isEmpty(drawStatus) ? "" : drawStatus;
    }

    public void setDrawStatus(String drawStatus) {
        // Stores the raw value, null included; normalization happens only when getDrawStatus reads
        // it.
        this.drawStatus = drawStatus;
    }

    public String getDrawRemark() {
        return drawRemark;
    }

    public void setDrawRemark(String drawRemark) {
        this.drawRemark = drawRemark;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getRecStatus() {
        // Unlike drawStatus, this status is returned as stored, so callers must handle null
        // themselves.
        return recStatus;
    }

    public void setRecStatus(String recStatus) {
        this.recStatus = recStatus;
    }

}
