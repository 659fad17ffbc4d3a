/*
 * Holds one delivery address as plain strings, with a getter and a setter for each field, so a
 * screen can fill it from input or read it back for display. Province, city and area are kept as
 * three separate strings beside the free-text address line, and nothing here checks, trims or
 * joins them.
 */
package com.ralvevia.catpay.bean;

import java.io.Serializable;

/**
 * A delivery address. Serializable so a row can travel whole in an Intent.
 */
public class AddressInfo implements Serializable {
    /**
     * Every field starts as null and stays null until its setter is called or the object is filled
     * in some other way, so a getter returns null, not an empty string, for an unset field.
     */
    private String id;
    private String userId;
    private String consignee;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    private String defaultStatus;// Y / N

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDefaultStatus() {
        return defaultStatus;
    }

    public void setDefaultStatus(String defaultStatus) {
        this.defaultStatus = defaultStatus;
    }
}
