/*
 * Serializable wrapper of one avatar string, fixed once in the constructor.
 */
package com.ralrenia.cache.bean;

import java.io.Serializable;

/** A user's avatar. */
public final class UserAvatar implements Serializable {
    public final String avatar;

    public UserAvatar(String avatar) {
        this.avatar = avatar;
    }
}
