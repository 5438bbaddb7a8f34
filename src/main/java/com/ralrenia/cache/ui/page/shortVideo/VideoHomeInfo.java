package com.ralrenia.cache.ui.page.shortVideo;

import com.ralrenia.cache.bean.VideoHomeBean;

import java.util.List;

/** A short-video author's page: name, avatar, whether the user follows them (1) and one page of their videos. */
public final class VideoHomeInfo {
    private String nickName;
    private String avatar;
    private int attention;
    private List<VideoHomeBean> list;

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int isAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public List<VideoHomeBean> getList() {
        return list;
    }
}
