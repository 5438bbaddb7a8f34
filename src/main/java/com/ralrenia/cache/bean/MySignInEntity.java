/*
 * Holds the sign-in week as a list of integers.
 */
package com.ralrenia.cache.bean;

import java.util.List;

/** The sign-in week. */
public final class MySignInEntity {
    private List<Integer> sign;

    public List<Integer> getSign() {
        return sign;
    }
}
