/*
 * Tracks the selected page of ProductListActivity's pager and sends users who are not logged in to
 * the login screen when they select page 0.
 */
package com.ralrenia.cache.ui.page.main;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.ui.page.login.LoginKmActivity;

public final class ProductListPageListener implements ViewPager.OnPageChangeListener {
    public final ProductListActivity activity;

    public ProductListPageListener(ProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        ProductListActivity productListActivity = this.activity;
        // Page 0 needs a login: without one it starts LoginKmActivity with request code 1 and
        // leaves currentPosition unchanged. Any other page, or page 0 once logged in, is stored.
        if (position != 0 || !PlayerApplication.instance.isNotLogin()) {
            productListActivity.currentPosition = position;
        } else {
            productListActivity.startActivityForResult(new Intent(productListActivity, LoginKmActivity.class), 1);
        }
    }
}
