/*
 * Read-only message row with a title, content, a stressed word, a string style code and a send
 * time that defaults to 0 when never assigned.
 */
package com.ralvevia.catpay.bean;

/**
 * A message row. styleType "2" shows stressWord as a highlighted figure.
 */
public class MessageListEntity {
    private String title;
    private String content;
    /**
     * The stressed word is kept as its own string, apart from content.
     */
    private String stressWord;
    private String styleType;
    private long sendTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getStressWord() {
        return stressWord;
    }

    public String getStyleType() {
        return styleType;
    }

    public long getSendTime() {
        return sendTime;
    }
}
