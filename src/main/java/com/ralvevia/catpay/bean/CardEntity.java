/*
 * Read-only pair of a bank's name and a card number, both strings.
 */
package com.ralvevia.catpay.bean;

public class CardEntity {
    private String bankName;
    private String cardNo;

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }
}
