package com.ralrenia.cache.dc;

/** Posted when a video author's follow state changes. */
public final class PersonFollowEvent {
    public final String p_id;
    public final int status;

    public PersonFollowEvent(String p_id, int status) {
        this.p_id = p_id;
        this.status = status;
    }
}
