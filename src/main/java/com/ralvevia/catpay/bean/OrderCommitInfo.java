/*
 * Collects the delivery and device fields of an order before it is committed; each setter returns
 * this, so a whole order can be filled in one chained expression.
 */
package com.ralvevia.catpay.bean;

public class OrderCommitInfo {
    private String consignee;
    private String address;
    private String phone;
    private String orderRemark;
    private String deviceId;
    /**
     * Kept as a String, so nothing here checks that it parses as a number or is positive.
     */
    private String deviceQuantity;

    public String getConsignee() {
        return consignee;
    }

    /**
     * Returning this allows chains such as new OrderCommitInfo().setConsignee(a).setPhone(b).
     */
    public OrderCommitInfo setConsignee(String consignee) {
        this.consignee = consignee;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public OrderCommitInfo setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public OrderCommitInfo setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public OrderCommitInfo setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public OrderCommitInfo setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public String getDeviceQuantity() {
        return deviceQuantity;
    }

    public OrderCommitInfo setDeviceQuantity(String deviceQuantity) {
        this.deviceQuantity = deviceQuantity;
        return this;
    }

}
