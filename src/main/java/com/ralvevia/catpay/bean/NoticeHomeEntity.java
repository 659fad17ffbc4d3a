/*
 * Read-only pair of a notice id and its image string.
 */
package com.ralvevia.catpay.bean;

public class NoticeHomeEntity {
    private String id;
    private String noticeImage;

    public String getId() {
        return id;
    }

    public String getNoticeImage() {
        return noticeImage;
    }
}
