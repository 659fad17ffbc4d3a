package com.ralvevia.catpay.bean;

/**
 * checked is local selection state only; the server does not send it.
 */
public class AgentLevelInfo {
    private String id;
    private String name;
    private int posNum;
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPosNum() {
        return posNum;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
