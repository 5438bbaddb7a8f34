package com.ralrenia.cache.bean;

/**
 * The API's answer envelope: code 200 is success, any other code carries msg.
 */
public class BaseEntity<T> {

    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
