/*
 * Drawer listener whose close callback does nothing; every other drawer event keeps
 * SimpleDrawerListener's default.
 */
package com.ralrenia.cache.ui.page.main;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class EmptyDrawerListener extends DrawerLayout.SimpleDrawerListener {
    @Override
    public void onDrawerClosed(View drawerView) {
        // Nothing to do
    }
}
