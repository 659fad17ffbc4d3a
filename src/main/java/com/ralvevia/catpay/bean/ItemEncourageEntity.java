/*
 * Holds one encourage entry: a creation time, plus a trade amount and a change amount as
 * BigDecimal values that stay null until set, with plain accessors.
 */
package com.ralvevia.catpay.bean;

import java.math.BigDecimal;

public class ItemEncourageEntity {

    /**
     * Primitive long, so it reads 0 until set.
     */
    private long createTime;
    private BigDecimal tradeAmount;
    private BigDecimal changeAmount;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public BigDecimal getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(BigDecimal tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public BigDecimal getChangeAmount() {
        return changeAmount;
    }

    public void setChangeAmount(BigDecimal changeAmount) {
        this.changeAmount = changeAmount;
    }
}
