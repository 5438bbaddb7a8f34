/*
 * Kotlin Function0 that reruns MoviesDetailActivity.loadData when invoked and returns Unit; its
 * body matches MoviesDetailLoadAction, so both trigger the same load.
 */
package com.ralrenia.cache.ui.page.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoviesDetailRefreshAction extends Lambda implements Function0 {
    public final MoviesDetailActivity activity;

    public MoviesDetailRefreshAction(MoviesDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        int requestCode = MoviesDetailActivity.requestCode;
        activity.loadData();
        return Unit.INSTANCE;
    }
}
