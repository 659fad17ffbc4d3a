/*
 * Holds two BigDecimal amounts, available and drawable, with plain accessors; both stay null until
 * they are set.
 */
package com.ralvevia.catpay.bean;

import java.math.BigDecimal;

public class EncourageEntity {

    private BigDecimal availableAmount;
    private BigDecimal drawableAmount;

    public BigDecimal getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(BigDecimal availableAmount) {
        this.availableAmount = availableAmount;
    }

    public BigDecimal getDrawableAmount() {
        return drawableAmount;
    }

    public void setDrawableAmount(BigDecimal drawableAmount) {
        this.drawableAmount = drawableAmount;
    }


}
