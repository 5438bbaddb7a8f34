/*
 * Holds a star's detail page: name, text fields, counts, subscribed flag, pictures, middle ads and
 * the top five movies. Most fields are strings or lists, which Gson leaves null when their keys
 * are missing.
 */
package com.ralrenia.cache.bean;

import java.util.List;

/** A star's details. */
public final class StarDetailData {
    private String uname;
    private String detail;
    private String country;
    private String job;
    private String boobs;
    /**
     * Boxed Integers, so a missing key leaves null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer click_num;
    private Integer follow_num;
    /**
     * This count is a String, unlike the two Integer counts above.
     */
    private String movie_num;
    private int is_subscrib;
    private List<Pic> pics;
    private List<Advertisment> middle_adv;
    private List<ActorMovie> top5;

    public String getUname() {
        return uname;
    }

    public String getDetail() {
        return detail;
    }

    public String getCountry() {
        return country;
    }

    public String getJob() {
        return job;
    }

    public String getBoobs() {
        return boobs;
    }

    public Integer getClick_num() {
        return click_num;
    }

    public Integer getFollow_num() {
        return follow_num;
    }

    public String getMovie_num() {
        return movie_num;
    }

    public List<Pic> getPics() {
        return pics;
    }

    public List<Advertisment> getMiddle_adv() {
        return middle_adv;
    }

    public List<ActorMovie> getTop5() {
        return top5;
    }

    /**
     * Returns the int flag, which is 0 when the key is absent.
     */
    public int is_subscrib() {
        return is_subscrib;
    }
}
