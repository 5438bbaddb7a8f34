/*
 * Configuration lambda for the stars pager's page change callbacks that sets a
 * StarsPageChangeHandler bound to this activity as the onPageSelected action.
 */
package com.ralrenia.cache.ui.page.main;

import pagechange.PageChangeCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StarsPagerListenerInit extends Lambda<Unit> implements Function1<PageChangeCallbacks, Unit> {

    public final StarsActivity activity;

    public StarsPagerListenerInit(StarsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(PageChangeCallbacks addOnPageChangeListener) {
        // Assigning the field replaces any onPageSelected action set earlier.
        addOnPageChangeListener.onPageSelected = new StarsPageChangeHandler(activity);
        return Unit.INSTANCE;
    }
}
