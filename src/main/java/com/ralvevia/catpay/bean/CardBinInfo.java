/*
 * Holds two text values describing a card through plain accessors with no checks, so either value
 * may be null until it is set.
 */
package com.ralvevia.catpay.bean;

public class CardBinInfo {

    /**
     * cardTypeName : 储蓄卡
     * institution : 农业银行
     */
    private String cardTypeName;
    private String institution;

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public String getInstitution() {
        return institution;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }
}
