/*
 * Holds a short video as the player page uses it: the server's counts, ids, texts and addresses,
 * the posting user, and four flags (local, playing, paused, mine). Every field is final and set
 * only by the constructor, so any change means building a new instance. It is Serializable, so it
 * can be passed whole between pages; the UserAvatar field must be Serializable too, or serializing
 * a bean with a non-null user throws NotSerializableException.
 */
package com.ralrenia.cache.bean;

import java.io.Serializable;

/** A short video as the player page shows it. */
public final class ShortVideoBean implements Serializable {
    public final int id;
    public final int like_num;
    public final int comment_num;
    public final String video_id;
    public final String user_id;
    public final String nick_name;
    public final String address;
    public final String content;
    public final String video_name;
    public final String video_time;
    public final String video_img;
    public final String video_path;
    public final int is_like;
    public final int is_attention;
    public final int click_num;
    public final UserAvatar user;
    public final String avatar;
    /**
     * Like every other field, these flags are final, so toggling playing or paused means building
     * a new bean with the other twenty arguments copied across.
     */
    public final boolean local;
    public final boolean playing;
    public final boolean paused;
    public final boolean mine;

    /**
     * Takes all twenty-one fields by position; neighbours share types (three ints, then nine
     * Strings, then three ints), so swapped arguments still compile.
     */
    public ShortVideoBean(int id, int like_num, int comment_num, String video_id, String user_id, String nick_name,
                          String address, String content, String video_name, String video_time, String video_img,
                          String video_path, int is_like, int is_attention, int click_num, UserAvatar user,
                          String avatar, boolean local, boolean playing, boolean paused, boolean mine) {
        this.id = id;
        this.like_num = like_num;
        this.comment_num = comment_num;
        this.video_id = video_id;
        this.user_id = user_id;
        this.nick_name = nick_name;
        this.address = address;
        this.content = content;
        this.video_name = video_name;
        this.video_time = video_time;
        this.video_img = video_img;
        this.video_path = video_path;
        this.is_like = is_like;
        this.is_attention = is_attention;
        this.click_num = click_num;
        this.user = user;
        this.avatar = avatar;
        this.local = local;
        this.playing = playing;
        this.paused = paused;
        this.mine = mine;
    }
}
