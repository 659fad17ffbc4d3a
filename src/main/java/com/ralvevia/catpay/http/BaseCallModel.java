package com.ralvevia.catpay.http;

/**
 * Envelope of every server answer: {"ok":..., "code":..., "resultMsg":..., "data":...}.
 */
public class BaseCallModel<T> {
    private boolean ok;
    private int code;
    private String resultMsg;
    private T data;

    public boolean isOk() {
        return ok;
    }

    public int getCode() {
        return code;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public T getData() {
        return data;
    }
}
