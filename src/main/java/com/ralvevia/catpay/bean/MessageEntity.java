/*
 * Wraps two nested read-only records of the same shape, one for notices and one for messages, each
 * holding content, a send time and an unread count.
 */
package com.ralvevia.catpay.bean;

/**
 * The newest notice and the newest message, each with its unread count.
 */
public class MessageEntity {
    private HeadNoticeEntity headNotice;
    private HeadMessageEntity headMessage;

    public HeadNoticeEntity getHeadNotice() {
        return headNotice;
    }

    public HeadMessageEntity getHeadMessage() {
        return headMessage;
    }

    /**
     * HeadNoticeEntity and HeadMessageEntity share their fields but are separate static classes;
     * toReadCount and sendTime are primitives that default to 0.
     */
    public static class HeadNoticeEntity {
        private String content;
        private long sendTime;
        private int toReadCount;

        public String getContent() {
            return content;
        }

        public long getSendTime() {
            return sendTime;
        }

        public int getToReadCount() {
            return toReadCount;
        }
    }

    public static class HeadMessageEntity {
        private String content;
        private long sendTime;
        private int toReadCount;

        public String getContent() {
            return content;
        }

        public long getSendTime() {
            return sendTime;
        }

        public int getToReadCount() {
            return toReadCount;
        }
    }
}
