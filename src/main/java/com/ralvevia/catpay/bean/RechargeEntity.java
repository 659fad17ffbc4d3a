/*
 * Holds a recharge response: a pay type, an encryptHtml string and an order id.
 */
package com.ralvevia.catpay.bean;

public class RechargeEntity {
    /**
     * Calls equals on the literal, so a null payType gives false. The match is exact and
     * case-sensitive, so "json" also gives false.
     */
    public boolean isJosn(){
        return "JSON".equals(payType);
    }
    private String payType;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    private String encryptHtml;

    public String getEncryptHtml() {
        return encryptHtml;
    }

    public void setEncryptHtml(String encryptHtml) {
        this.encryptHtml = encryptHtml;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    private String orderId;
}
