package com.ralvevia.catpay.bean;

/**
 * One agent level tab: its name, id and level code.
 */
public class LevelHeadEntity {
    private String levelId;
    private String levelName;
    private String agentLevel;

    public String getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getAgentLevel() {
        return agentLevel;
    }
}
