package com.ralrenia.cache.bean;

/** The login session: user id and token. */
public final class Auth {
    private final String userId;
    private final String token;

    public String getToken() {
        return token;
    }

    public Auth(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }
}
