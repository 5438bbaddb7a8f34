/*
 * Read-only record of one video on a user's short video page: id, name, time text, cover image,
 * path, place, like flag and click count.
 */
package com.ralrenia.cache.bean;

/** A video of a user's short video page. */
public final class VideoHomeBean {
    private String video_id;
    private String video_name;
    private String video_time;
    private String video_img;
    private String video_path;
    private String address;
    private int is_like;
    private int clickNum;

    public String getVideo_id() {
        return video_id;
    }

    public String getVideo_name() {
        return video_name;
    }

    public String getVideo_time() {
        return video_time;
    }

    public String getVideo_img() {
        return video_img;
    }

    public String getVideo_path() {
        return video_path;
    }

    public String getAddress() {
        return address;
    }

    public int getClickNum() {
        return clickNum;
    }

    /**
     * Named after the field and returning an int, so it does not follow the getX pattern of the
     * other accessors.
     */
    public int is_like() {
        return is_like;
    }
}
