package com.ralrenia.cache.bean;

import java.io.Serializable;
import java.util.ArrayList;

/** Short videos handed to the player page, opened at position. */
public final class VideoLocalBean implements Serializable {
    public final int position;
    public final ArrayList<ShortVideoBean> list;

    public VideoLocalBean(int position, ArrayList<ShortVideoBean> list) {
        this.position = position;
        this.list = list;
    }
}
