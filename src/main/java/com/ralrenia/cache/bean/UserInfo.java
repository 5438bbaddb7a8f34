/*
 * Holds the signed-in user's identity, session token, profile, VIP flags with their expiry times,
 * today's remaining views and an ad carousel. Most fields are read-only. Account, nickname, sex,
 * is_sex and the remaining view count have setters, so those can be changed in place on a shared
 * instance.
 */
package com.ralrenia.cache.bean;

import java.util.List;

/** The signed-in user. */
public final class UserInfo {
    private String userId;
    private String token;
    private String account;
    private String mobile;
    private String avatar;
    private String nick_name;
    /**
     * sex and is_sex are two separate ints; is_sex has only a setter in this class.
     */
    private int sex;
    private int is_sex;
    /**
     * These flags are plain ints, not booleans; this class defines no meaning for their values.
     */
    private int is_visitor;
    private int is_vip;
    private int is_super_vip;
    /**
     * Both expiry times are kept as unparsed strings; no date handling happens here.
     */
    private String expire_time;
    private String super_vip_expire_time;
    /**
     * Remaining views for today, kept as a String; ViewTimes carries a field of the same name and
     * type.
     */
    private String re_today_view_times;
    private List<AdDataItem> adv_carousel;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setIs_sex(int is_sex) {
        this.is_sex = is_sex;
    }

    public int getIs_visitor() {
        return is_visitor;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getIs_super_vip() {
        return is_super_vip;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public String getSuper_vip_expire_time() {
        return super_vip_expire_time;
    }

    public String getRe_today_view_times() {
        return re_today_view_times;
    }

    public void setRe_today_view_times(String re_today_view_times) {
        this.re_today_view_times = re_today_view_times;
    }

    /**
     * Returns the list itself rather than a copy, so a caller that changes it changes this user's
     * carousel.
     */
    public List<AdDataItem> getAdv_carousel() {
        return adv_carousel;
    }
}
