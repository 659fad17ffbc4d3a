/*
 * Holds the figures shown for confirming a withdrawal: payment and draw amounts, tax and channel
 * rates, and the tax and single fees. Amounts are BigDecimal and the rates are float.
 */
package com.ralvevia.catpay.bean;

import java.math.BigDecimal;

public class WithdrawSureInfo {
    /**
     * The BigDecimal fields stay null until set, so readers must handle a missing amount.
     */
    private BigDecimal paymentAmount;
    private BigDecimal drawAmount;
    /**
     * The rates are float while every amount is BigDecimal; this class never works out taxFee or
     * singleFee from them, so all values are taken as supplied.
     */
    private float taxRate;
    private float channelRate;
    private BigDecimal taxFee;
    private BigDecimal singleFee;

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public BigDecimal getDrawAmount() {
        return drawAmount;
    }

    public void setDrawAmount(BigDecimal drawAmount) {
        this.drawAmount = drawAmount;
    }

    public float getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(float taxRate) {
        this.taxRate = taxRate;
    }

    public float getChannelRate() {
        return channelRate;
    }

    public void setChannelRate(float channelRate) {
        this.channelRate = channelRate;
    }

    public BigDecimal getTaxFee() {
        return taxFee;
    }

    public void setTaxFee(BigDecimal taxFee) {
        this.taxFee = taxFee;
    }

    public BigDecimal getSingleFee() {
        return singleFee;
    }

    public void setSingleFee(BigDecimal singleFee) {
        this.singleFee = singleFee;
    }
}
