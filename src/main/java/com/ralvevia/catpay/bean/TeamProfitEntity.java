/*
 * Holds one agent's profit summary for a team view: team and own profit amounts, total trade
 * amount and count, plus the agent's identity and level. Every setter returns this, so a row can
 * be filled in one chain.
 */
package com.ralvevia.catpay.bean;

import java.math.BigDecimal;

public class TeamProfitEntity {

    private String agentId;
    private int levelNum;
    /**
     * The BigDecimal amounts start as null; nothing here relates teamProfitAmount to
     * myProfitAmount or to totalTradeAmount, and each is returned as set.
     */
    private BigDecimal teamProfitAmount;
    private BigDecimal totalTradeAmount;
    /**
     * Defaults to 0 when unset and is kept independent of totalTradeAmount.
     */
    private int totalTradeCount;
    private BigDecimal myProfitAmount;
    private String agentLevel;
    private String mobilePhone;
    private String agentName;
    private String levelName;

    public BigDecimal getTeamProfitAmount() {
        return teamProfitAmount;
    }

    /**
     * Returns this so calls chain, as in new TeamProfitEntity().setAgentId(id).setLevelNum(2).
     */
    public TeamProfitEntity setTeamProfitAmount(BigDecimal teamProfitAmount) {
        this.teamProfitAmount = teamProfitAmount;
        return this;
    }

    public BigDecimal getTotalTradeAmount() {
        return totalTradeAmount;
    }

    public TeamProfitEntity setTotalTradeAmount(BigDecimal totalTradeAmount) {
        this.totalTradeAmount = totalTradeAmount;
        return this;
    }

    public int getTotalTradeCount() {
        return totalTradeCount;
    }

    public TeamProfitEntity setTotalTradeCount(int totalTradeCount) {
        this.totalTradeCount = totalTradeCount;
        return this;
    }

    public BigDecimal getMyProfitAmount() {
        return myProfitAmount;
    }

    public TeamProfitEntity setMyProfitAmount(BigDecimal myProfitAmount) {
        this.myProfitAmount = myProfitAmount;
        return this;
    }

    public String getAgentLevel() {
        return agentLevel;
    }

    public TeamProfitEntity setAgentLevel(String agentLevel) {
        this.agentLevel = agentLevel;
        return this;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public TeamProfitEntity setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public String getAgentName() {
        return agentName;
    }

    public TeamProfitEntity setAgentName(String agentName) {
        this.agentName = agentName;
        return this;
    }

    public String getLevelName() {
        return levelName;
    }

    public TeamProfitEntity setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    public String getAgentId() {
        return agentId;
    }

    public TeamProfitEntity setAgentId(String agentId) {
        this.agentId = agentId;
        return this;
    }


    public int getLevelNum() {
        return levelNum;
    }

    /**
     * Defaults to 0 when never set, since it is a primitive int.
     */
    public TeamProfitEntity setLevelNum(int levelNum) {
        this.levelNum = levelNum;
        return this;
    }
}
