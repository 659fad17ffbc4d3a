package com.ralvevia.catpay.http;

/**
 * A server answer whose envelope is not ok: its code and message.
 */
public class ApiException extends RuntimeException {
    /** 登录失效: the token is missing or no longer valid */
    public static final int TOKEN_INVALID = 401;

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
