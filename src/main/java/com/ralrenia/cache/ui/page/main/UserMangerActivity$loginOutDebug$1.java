package com.ralrenia.cache.ui.page.main;

import com.ralrenia.cache.bean.Auth;
import com.ralrenia.cache.utils.SecureStorage;

import app.util.MiscUtils;
import http.HttpCallback;
import json.JsonHelper;
import keys.KeyProvider;

/** Debug reset: the device gets a fresh session from init_userinfo, and the old user is dropped. */
public final class UserMangerActivity$loginOutDebug$1 extends HttpCallback<Auth> {
    public final UserMangerActivity activity;

    public UserMangerActivity$loginOutDebug$1(UserMangerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Auth auth) {
        activity.logoutLocal();
        MiscUtils.auth = auth;
        SecureStorage.Companion.save(JsonHelper.GSON.toJson(auth), KeyProvider.getStorageKey());
    }
}
