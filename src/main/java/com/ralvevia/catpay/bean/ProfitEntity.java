/*
 * Carries one month's profit figures by kind together with activated and trading merchant counts
 * and a level name. Amounts are BigDecimal and counts are int, all set and read unchanged.
 */
package com.ralvevia.catpay.bean;

import java.math.BigDecimal;

public class ProfitEntity {

    /**
     * The BigDecimal amounts start as null, not zero, so code that adds them must handle a missing
     * value.
     */
    private BigDecimal monthTradeProfit;
    /**
     * Returned exactly as stored; this class never adds the trade, activate, maker and consume
     * amounts to produce it, so it may not match their sum.
     */
    private BigDecimal monthProfit;
    /**
     * The int counts default to 0 when never set, so an unset count looks the same as a real zero.
     */
    private int monthActivateMerchant;
    private BigDecimal monthActivateProfit;
    private int monthTradeMerchant;
    private BigDecimal monthMakerProfit;
    private BigDecimal monthConsumeProfit;
    private String levelName;

    public BigDecimal getMonthConsumeProfit() {
        return monthConsumeProfit;
    }

    public void setMonthConsumeProfit(BigDecimal monthConsumeProfit) {
        this.monthConsumeProfit = monthConsumeProfit;
    }

    public BigDecimal getMonthTradeProfit() {
        return monthTradeProfit;
    }

    public void setMonthTradeProfit(BigDecimal monthTradeProfit) {
        this.monthTradeProfit = monthTradeProfit;
    }

    public int getMonthActivateMerchant() {
        return monthActivateMerchant;
    }

    public void setMonthActivateMerchant(int monthActivateMerchant) {
        this.monthActivateMerchant = monthActivateMerchant;
    }

    public BigDecimal getMonthMakerProfit() {
        return monthMakerProfit;
    }

    public void setMonthMakerProfit(BigDecimal monthMakerProfit) {
        this.monthMakerProfit = monthMakerProfit;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public BigDecimal getMonthActivateProfit() {
        return monthActivateProfit;
    }

    public void setMonthActivateProfit(BigDecimal monthActivateProfit) {
        this.monthActivateProfit = monthActivateProfit;
    }

    public int getMonthTradeMerchant() {
        return monthTradeMerchant;
    }

    public void setMonthTradeMerchant(int monthTradeMerchant) {
        this.monthTradeMerchant = monthTradeMerchant;
    }

    public BigDecimal getMonthProfit() {
        return monthProfit;
    }

    public void setMonthProfit(BigDecimal monthProfit) {
        this.monthProfit = monthProfit;
    }
}
