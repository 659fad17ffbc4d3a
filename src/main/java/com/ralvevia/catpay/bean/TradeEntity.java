/*
 * Holds one merchant device's summary in read-only fields, plus its list of trades as nested
 * records. totalTradeAmount and each tradeAmount are BigDecimal, while tradeCount is a separate
 * int that nothing here derives from the size of the list.
 */
package com.ralvevia.catpay.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * A merchant's device, owner, referee and trade summary, with its trade list.
 */
public class TradeEntity {
    private String deviceCode;
    private String agentName;
    private String merchantStatus;// Y / N
    private long activateTime;
    private String refereeAgentName;
    private String refereeAgentPhoneNo;
    private BigDecimal totalTradeAmount;
    private int tradeCount;
    private String mobilePhone;
    /**
     * orderList stays null until filled; nothing here replaces it with an empty list, so code that
     * loops over it must check for null first.
     */
    private List<OrderListEntity> orderList;

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getMerchantStatus() {
        return merchantStatus;
    }

    public long getActivateTime() {
        return activateTime;
    }

    public String getRefereeAgentName() {
        return refereeAgentName;
    }

    public String getRefereeAgentPhoneNo() {
        return refereeAgentPhoneNo;
    }

    public BigDecimal getTotalTradeAmount() {
        return totalTradeAmount;
    }

    public int getTradeCount() {
        return tradeCount;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public List<OrderListEntity> getOrderList() {
        return orderList;
    }

    /**
     * Each trade has a primitive long time that defaults to 0, an exact BigDecimal amount and a
     * status string.
     */
    public static class OrderListEntity {
        private long tradeTime;
        private BigDecimal tradeAmount;
        private String tradeStatus;

        public long getTradeTime() {
            return tradeTime;
        }

        public BigDecimal getTradeAmount() {
            return tradeAmount;
        }

        public String getTradeStatus() {
            return tradeStatus;
        }
    }
}
