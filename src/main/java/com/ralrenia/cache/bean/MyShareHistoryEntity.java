/*
 * Wraps the share history rows under a list key; the list is null if the key is absent.
 */
package com.ralrenia.cache.bean;

import java.util.List;

/** The user's share history. */
public final class MyShareHistoryEntity {
    private List<MyShareHistoryItemEntity> list;

    public List<MyShareHistoryItemEntity> getList() {
        return list;
    }
}
