/*
 * Ties a SearchBar's touch exploration listener to the window: it is added to the bar's
 * accessibility manager on attach and removed on detach, with both private fields fetched by name
 * through PrivateMembers.
 */
package com.google.android.material.search;

import android.view.View;

import access.ListenerRegistry;
import reflect.PrivateMembers;

public final class TouchExplorationAttachListener implements View.OnAttachStateChangeListener {
    public final SearchBar a;

    public TouchExplorationAttachListener(SearchBar searchBar) {
        this.a = searchBar;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        SearchBar searchBar = this.a;
        ListenerRegistry.add(PrivateMembers.get(searchBar, "accessibilityManager"), PrivateMembers.get(searchBar, "touchExplorationStateChangeListener"));
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        SearchBar searchBar = this.a;
        // Uses the same two field names as on attach, so the listener removed is the one that was
        // added.
        ListenerRegistry.remove(PrivateMembers.get(searchBar, "accessibilityManager"), PrivateMembers.get(searchBar, "touchExplorationStateChangeListener"));
    }
}
