/*
 * Holds six money figures as BigDecimal and two counts as int for one summary, using plain getters
 * and setters with no arithmetic or checks. Money fields start as null and count fields as 0, so a
 * caller rendering them must handle a missing amount separately from zero.
 */
package com.ralvevia.catpay.bean;

import java.math.BigDecimal;

public class HomeEntity {

    /**
     * totalTradeAmount : 6020437.00
     * todayTradeAmount : .00
     * totalProfit : 49.00
     * todayRegisterAgent : 0
     * totalReward : 2533827.00
     * drawableAmount : 7.00
     * todayProfit : .00
     * todayActiveMerchant : 0
     */
    private BigDecimal drawableAmount;
    /**
     * Values such as .00 parse as zero with scale 2; use compareTo, not equals, when testing for
     * zero, since equals also compares scale.
     */
    private BigDecimal todayTradeAmount;
    private BigDecimal totalReward;
    private BigDecimal totalTradeAmount;
    private BigDecimal totalProfit;
    private BigDecimal todayProfit;
    /**
     * Plain int counts: unlike the amounts they cannot be null, so an absent value reads as 0.
     */
    private int todayRegisterAgent;
    private int todayActiveMerchant;

    public BigDecimal getDrawableAmount() {
        return drawableAmount;
    }

    public void setDrawableAmount(BigDecimal drawableAmount) {
        this.drawableAmount = drawableAmount;
    }

    public BigDecimal getTodayTradeAmount() {
        return todayTradeAmount;
    }

    public void setTodayTradeAmount(BigDecimal todayTradeAmount) {
        this.todayTradeAmount = todayTradeAmount;
    }

    public BigDecimal getTotalReward() {
        return totalReward;
    }

    public void setTotalReward(BigDecimal totalReward) {
        this.totalReward = totalReward;
    }

    public BigDecimal getTotalTradeAmount() {
        return totalTradeAmount;
    }

    public void setTotalTradeAmount(BigDecimal totalTradeAmount) {
        this.totalTradeAmount = totalTradeAmount;
    }

    public BigDecimal getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(BigDecimal totalProfit) {
        this.totalProfit = totalProfit;
    }

    public BigDecimal getTodayProfit() {
        return todayProfit;
    }

    public void setTodayProfit(BigDecimal todayProfit) {
        this.todayProfit = todayProfit;
    }

    public int getTodayRegisterAgent() {
        return todayRegisterAgent;
    }

    public void setTodayRegisterAgent(int todayRegisterAgent) {
        this.todayRegisterAgent = todayRegisterAgent;
    }

    public int getTodayActiveMerchant() {
        return todayActiveMerchant;
    }

    public void setTodayActiveMerchant(int todayActiveMerchant) {
        this.todayActiveMerchant = todayActiveMerchant;
    }
}
