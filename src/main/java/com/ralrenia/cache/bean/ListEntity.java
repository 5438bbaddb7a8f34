package com.ralrenia.cache.bean;

import java.util.List;

/**
 * One page of a list answer.
 */
public class ListEntity<T> {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
