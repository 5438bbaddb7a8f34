/*
 * Finishes a scan login in ScanActivity: the returned UserInfo becomes the app-wide auth and user,
 * and data cached from before is dropped before the activity closes with a result.
 */
package com.ralrenia.cache.ui.page.main;

import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.bean.Auth;
import com.ralrenia.cache.bean.UpdateUserLocalDataEvent;
import com.ralrenia.cache.bean.UserInfo;
import com.ralrenia.cache.ui.page.ai.AIPresenter;
import com.ralrenia.cache.utils.SecureStorage;

import org.greenrobot.eventbus.EventBus;

import api.ApiCallback;
import app.util.MiscUtils;
import cache.LocalCache;
import json.JsonHelper;
import keys.KeyProvider;

public final class ScanLoginCallback extends ApiCallback {

    public final ScanActivity activity;

    public ScanLoginCallback(ScanActivity activity, ScanActivity hostActivity) {
        super(hostActivity, true);
        this.activity = activity;
    }

    @Override
    public void onHandleSuccess(Object obj) {
        Auth auth;
        UserInfo userInfo = (UserInfo) obj;
        if (userInfo != null) {
            // The Auth pair is set on MiscUtils and also written as JSON to SecureStorage under
            // the key from KeyProvider.
            auth = new Auth(userInfo.getUserId(), userInfo.getToken());
            MiscUtils.auth = auth;
            String key = KeyProvider.getStorageKey();
            String json = JsonHelper.GSON.toJson(auth);
            SecureStorage.Companion.save(json, key);
            PlayerApplication.instance.setUserInfo(userInfo);
            PlayerApplication.getUserLiveData().update(userInfo);
        }
        // These resets and the event run even when userInfo is null, so a null reply still clears
        // caches and closes the screen.
        LocalCache.put("");
        AIPresenter.cachedData = null;
        AIPresenter.cachedState = null;
        EventBus.getDefault().post(new UpdateUserLocalDataEvent());
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
