/*
 * Holds a trade total, a device code and a trade count with plain accessors; the amount starts
 * null and the count 0, and nothing links the count to the total.
 */
package com.ralvevia.catpay.bean;

import java.math.BigDecimal;

public class ItemMerchantEntity {

    private BigDecimal totalTradeAmount;
    private String deviceCode;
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
}
