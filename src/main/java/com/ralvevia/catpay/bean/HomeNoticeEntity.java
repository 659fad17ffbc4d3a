/*
 * Read-only holder for one notice title, null until filled.
 */
package com.ralvevia.catpay.bean;

public class HomeNoticeEntity {
    private String title;

    public String getTitle() {
        return title;
    }
}
