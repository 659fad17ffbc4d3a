/*
 * Holds one saved bank card: the bank, the card number, the holder's name and phone, and the
 * bank's province and city. The card details have setters, but id and userId have getters only, so
 * they keep whatever value the object was filled with.
 */
package com.ralvevia.catpay.bean;

import java.io.Serializable;

/**
 * A saved bank card. Serializable so it can be passed in an Intent.
 */
public class CardListInfo implements Serializable {
    private String id;
    private String userId;
    private String bankName;
    private String cardNo;
    private String realName;
    private String bankPhone;
    private String bankProvince;
    private String bankCity;
    private String defaultStatus;// Y / N

    /**
     * id and userId stay null in an object built with new, because no setter or constructor
     * assigns them.
     */
    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getBankPhone() {
        return bankPhone;
    }

    public void setBankPhone(String bankPhone) {
        this.bankPhone = bankPhone;
    }

    public String getBankProvince() {
        return bankProvince;
    }

    public void setBankProvince(String bankProvince) {
        this.bankProvince = bankProvince;
    }

    public String getBankCity() {
        return bankCity;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }

    public String getDefaultStatus() {
        return defaultStatus;
    }

    /**
     * defaultStatus is a plain string, so any value outside the Y / N pair is stored without a
     * check.
     */
    public void setDefaultStatus(String defaultStatus) {
        this.defaultStatus = defaultStatus;
    }
}
