/*
 * Carries four money amounts as BigDecimal through plain getters and setters that do no arithmetic
 * or checks; each stays null until set.
 */
package com.ralvevia.catpay.bean;

import java.math.BigDecimal;

public class CheckAmountEntity {

    /**
     * drawAmount : 15.00
     * singleFee : .00
     * taxFee : 1.00
     * paymentAmount : 14.00
     */
    private BigDecimal drawAmount;
    /**
     * BigDecimal equality counts scale, so a value such as .00 (zero with scale 2) is not equal to
     * BigDecimal.ZERO by equals; compare amounts with compareTo.
     */
    private BigDecimal singleFee;
    private BigDecimal taxFee;
    private BigDecimal paymentAmount;

    public BigDecimal getDrawAmount() {
        return drawAmount;
    }

    public void setDrawAmount(BigDecimal drawAmount) {
        this.drawAmount = drawAmount;
    }

    public BigDecimal getSingleFee() {
        return singleFee;
    }

    public void setSingleFee(BigDecimal singleFee) {
        this.singleFee = singleFee;
    }

    public BigDecimal getTaxFee() {
        return taxFee;
    }

    public void setTaxFee(BigDecimal taxFee) {
        this.taxFee = taxFee;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }
}
