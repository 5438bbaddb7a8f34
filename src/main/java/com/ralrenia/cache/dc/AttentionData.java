/*
 * Followed author record keyed by p_id; attention is the only field with a setter, so the follow
 * state can be flipped in place.
 */
package com.ralrenia.cache.dc;

/** A followed video author. */
public final class AttentionData {
    private String p_id;
    private boolean attention;
    private String nick_name;

    public String getNick_name() {
        return nick_name;
    }

    public boolean isAttention() {
        return attention;
    }

    public String getP_id() {
        return p_id;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }
}
