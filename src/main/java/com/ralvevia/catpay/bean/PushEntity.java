package com.ralvevia.catpay.bean;

/**
 * Push quiet hours (HH:mm) and whether push is closed (Y / N).
 */
public class PushEntity {
    private String startTimeStr;
    private String endTimeStr;
    private String isClose;

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public String getIsClose() {
        return isClose;
    }
}
