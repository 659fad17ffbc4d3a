/*
 * Holds one device's profit summary: BigDecimal totals, an activation time and a trade count, with
 * plain getters and setters and no parceling. The BigDecimal fields stay null until set, so code
 * that adds or formats them must handle null.
 */
package com.ralvevia.catpay.bean;

import java.math.BigDecimal;

public class ItemProfitEntity {
    private String deviceCode;
    private BigDecimal totalProfitAmount;
    private BigDecimal totalTradeAmount;// 累计交易金额

    private long activateTime;
    /**
     * Starts at 0 and the setter stores any int as given, negative included.
     */
    private int tradeCount;

    public int getTradeCount() {
        return tradeCount;
    }

    public void setTradeCount(int tradeCount) {
        this.tradeCount = tradeCount;
    }

    public BigDecimal getTotalTradeAmount() {
        return totalTradeAmount;
    }

    public void setTotalTradeAmount(BigDecimal totalTradeAmount) {
        this.totalTradeAmount = totalTradeAmount;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public BigDecimal getTotalProfitAmount() {
        return totalProfitAmount;
    }

    public void setTotalProfitAmount(BigDecimal totalProfitAmount) {
        this.totalProfitAmount = totalProfitAmount;
    }

    public long getActivateTime() {
        return activateTime;
    }

    public void setActivateTime(long activateTime) {
        this.activateTime = activateTime;
    }

}
