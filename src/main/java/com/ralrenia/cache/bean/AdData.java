package com.ralrenia.cache.bean;

import java.util.List;

/** Answer of /api/app/ggs. */
public final class AdData {
    private List<Advertisment> start;

    /** The welcome screen's ads. */
    public List<Advertisment> getStart() {
        return start;
    }
}
