/*
 * Immutable tab descriptor: both fields are set once in the constructor and have no setters.
 */
package com.ralvevia.catpay.bean;

/**
 * A tab: its status code and title.
 */
public class TitleEntity {
    private int status;
    private String title;

    public TitleEntity(int status, String title) {
        this.status = status;
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
