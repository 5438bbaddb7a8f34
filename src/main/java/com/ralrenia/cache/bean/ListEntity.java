package com.ralrenia.cache.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list answer; an entity made here, as for a null answer, holds an empty list.
 */
public class ListEntity<T> {

    private List<T> list = new ArrayList<>();

    public List<T> getList() {
        return list;
    }
}
