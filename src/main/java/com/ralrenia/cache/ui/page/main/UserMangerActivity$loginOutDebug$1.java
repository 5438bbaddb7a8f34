package com.ralrenia.cache.ui.page.main;

import androidx.collection.ArrayMap;

import com.ralrenia.cache.apphttp.AppFirstClient;
import com.ralrenia.cache.base.BaseApp;
import com.ralrenia.cache.bean.Auth;
import com.ralrenia.cache.utils.SecureStorage;

import app.util.MiscUtils;
import crypto.CryptoUtil;
import http.HttpCallback;
import http.HttpHelper;
import json.JsonHelper;
import keys.KeyProvider;

/**
 * A fresh guest session from init_userinfo (debug reset, logout, and the first start with no screen):
 * the old user is dropped, and the guest's account and password are saved for the user to keep.
 */
public final class UserMangerActivity$loginOutDebug$1 extends HttpCallback<Auth> {
    public final UserMangerActivity activity;

    public UserMangerActivity$loginOutDebug$1(UserMangerActivity activity) {
        this.activity = activity;
    }

    /** Asks for a guest session of this device, signed as the debug taps do. */
    public static void post(Object host, HttpCallback<Auth> callback) {
        String time = CryptoUtil.getTimestamp();
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("device_id", MiscUtils.getDeviceId());
        params.put("time", time);
        params.put("sign", CryptoUtil.sign(time));
        HttpHelper.Companion.post(AppFirstClient.INSTANCE, host, "/api/app/init_userinfo", params, callback);
    }

    @Override
    public void onSuccess(Auth auth) {
        if (activity != null) {
            activity.logoutLocal();
        }
        MiscUtils.auth = auth;
        SecureStorage.Companion.save(JsonHelper.GSON.toJson(auth), KeyProvider.getStorageKey());
        BaseApp.saveAccount(auth.getAccount(), auth.getPassword());
    }
}
