package com.ralvevia.catpay.bean;

/**
 * An agent that can sign an agreement. hasAgreement is Y / N; type is "1", "2" or "3".
 */
public class ItemAgreementUserEntity {
    private String agentId;
    private String agentName;
    private String mobilePhone;
    private String levelName;
    private String hasAgreement;
    private String type;

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getHasAgreement() {
        return hasAgreement;
    }

    public String getType() {
        return type;
    }
}
