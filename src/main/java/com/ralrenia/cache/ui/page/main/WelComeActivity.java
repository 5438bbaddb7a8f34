/*
 * onCreate starts several tasks together: loading the user, fetching the config, fetching the ads,
 * and a timer that leaves after SHOW_MILLIS. Leaving does not wait for any of the requests. The
 * skip button and the timer both run goOn. goOn cancels the pending timer and starts the main
 * screen only while the activity is not already finishing.
 */
package com.ralrenia.cache.ui.page.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.bean.AdData;
import com.ralrenia.cache.bean.Advertisment;
import com.ralrenia.cache.bean.Auth;
import com.ralrenia.cache.bean.ConfigEntity;
import com.ralrenia.cache.bean.UserInfo;
import com.ralrenia.cache.presenter.ConfigPresenter;
import com.ralrenia.cache.utils.ApiTransformer;
import com.tdmomoowi.nkbofcebbjqtdfjwogojbfdfjabloebmcceec.R;

import java.util.ArrayList;
import java.util.List;

import api.ApiCallback;
import api.ApiService2;
import http.HttpCallback;

/**
 * The launcher: loads the user (taking a guest session on the first start) and the site config, shows the
 * start ads for a few seconds (or until skipped), then opens the main screen.
 */
public final class WelComeActivity extends BaseActivity {

    /**
     * This is 3000 ms, so the start ads show for at most three seconds unless skipped.
     */
    public static final long SHOW_MILLIS = 3000;

    public final List<Advertisment> ads = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance is held so that removeCallbacks in goOn matches the posted one. A
     * fresh method reference would be a different object and would not be removed.
     */
    private final Runnable goOn = this::goOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        WelcomeBannerAdapter adapter = new WelcomeBannerAdapter(this, ads);
        ((ViewPager2) findViewById(R.id.vp_banner)).setAdapter(adapter);
        findViewById(R.id.tv_skip).setOnClickListener(v -> goOn());

        if (PlayerApplication.token() == null) {
            // The first start takes the device's guest session, then loads its user.
            UserMangerActivity$loginOutDebug$1.post(this, new HttpCallback<Auth>() {
                @Override
                public void onSuccess(Auth auth) {
                    // This reuses the logout callback's saving logic with a null activity. That
                    // skips the local logout and only stores the auth and the account.
                    new UserMangerActivity$loginOutDebug$1(null).onSuccess(auth);
                    // The user is loaded only after the guest auth has been stored.
                    loadUser();
                }
            });
        } else {
            loadUser();
        }
        ApiService2.getInstance().getConfigData("1", "1.0").compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<ConfigEntity>(this, false) {
                    @Override
                    public void onHandleSuccess(ConfigEntity data) {
                        ConfigPresenter.store(data);
                    }
                });
        ApiService2.getInstance().getOtherAdData().compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<AdData>(this, false) {
                    @Override
                    public void onHandleSuccess(AdData data) {
                        // Ads are appended to the list the adapter was built with, so
                        // notifyDataSetChanged shows them without a new adapter.
                        ads.addAll(data.getStart());
                        adapter.notifyDataSetChanged();
                    }
                });
        handler.postDelayed(goOn, SHOW_MILLIS);
    }

    private void loadUser() {
        ApiService2.getInstance().getUserInfo().compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<UserInfo>(this, false) {
                    @Override
                    public void onHandleSuccess(UserInfo data) {
                        PlayerApplication.instance.setUserInfo(data);
                    }
                });
    }

    private void goOn() {
        handler.removeCallbacks(goOn);
        // The second of two calls finds the activity finishing and does nothing. This covers, for
        // example, a skip tapped twice.
        if (!isFinishing()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
