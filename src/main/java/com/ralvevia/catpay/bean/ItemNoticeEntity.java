/*
 * Read-only notice row with a title, content and a send time that defaults to 0 when never
 * assigned.
 */
package com.ralvevia.catpay.bean;

public class ItemNoticeEntity {
    private String title;
    private String content;
    private long sendTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getSendTime() {
        return sendTime;
    }
}
