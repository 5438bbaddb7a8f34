package com.ralrenia.cache.bean;

/** The login session: user id and token; a guest session also brings the guest's account and password. */
public final class Auth {
    private final String userId;
    private final String token;
    private String account;
    private String password;

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public String getToken() {
        return token;
    }

    public Auth(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }
}
