package com.ralvevia.catpay.bean;

/**
 * A card type choice: the name shown and its code (1 debit, 2 credit).
 */
public class CardTypeEntity {
    private String name;
    private String cardType;

    public CardTypeEntity(String name, String cardType) {
        this.name = name;
        this.cardType = cardType;
    }

    public String getName() {
        return name;
    }

    public String getCardType() {
        return cardType;
    }
}
