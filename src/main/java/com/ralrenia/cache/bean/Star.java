/*
 * Holds a star in a list: id, avatar, name and a subscribed flag that can change in place.
 */
package com.ralrenia.cache.bean;

/** A star of a list. */
public final class Star {
    private String id;
    private String avatar;
    private String uname;
    private int is_subscrib;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUname() {
        return uname;
    }

    /**
     * Returns the flag under a name that does not follow the getter pattern.
     */
    public int is_subscrib() {
        return is_subscrib;
    }

    /**
     * Changes only this object's flag, for example to 1 after a follow.
     */
    public void set_subscrib(int is_subscrib) {
        this.is_subscrib = is_subscrib;
    }
}
