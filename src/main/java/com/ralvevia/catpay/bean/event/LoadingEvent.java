package com.ralvevia.catpay.bean.event;

/**
 * Loading state posted by the view models: shown or not, a status and a type code.
 */
public class LoadingEvent {
    private boolean show;
    private int status;
    private int type;

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
