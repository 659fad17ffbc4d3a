/*
 * Carries an int action code and a time string, both fixed at construction and read through
 * getters. PROFIT_TYPE and TEAM_TYPE are the distinct bit values 1 and 2.
 */
package com.ralvevia.catpay.bean.event;

public class TimeEvent {

    public final static int PROFIT_TYPE = 0x1;
    public final static int TEAM_TYPE = 0x2;

    private int action;
    private String time;

    public TimeEvent(int action,String time) {
        this.action = action;
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public int getAction() {
        return action;
    }
}
