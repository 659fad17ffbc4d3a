package com.ralvevia.catpay.bean;

/**
 * The login answer: the session token and the agent's profile.
 */
public class UserEntity {
    private String token;
    private LoginInfo agent;

    public String getToken() {
        return token;
    }

    public LoginInfo getAgent() {
        return agent;
    }
}
