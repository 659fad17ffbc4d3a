/*
 * Holds one int action code, which is set once in the constructor and only read afterwards through
 * getAction(). The four constants are distinct codes that callers can compare against it.
 */
package com.ralvevia.catpay.bean.event;

public class RefreshEvent {
    public final static int CONFIRM_ACTION = 1111;
    public final static int RECEIPT_ACTION = 2222;
    public final static int CONTACTS_ACTION = 3333;
    public final static int USER_ACTION = 4444;
    private int action;

    public RefreshEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
