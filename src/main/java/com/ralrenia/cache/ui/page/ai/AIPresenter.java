package com.ralrenia.cache.ui.page.ai;

import com.ralrenia.cache.apphttp.AppAIClient;
import com.ralrenia.cache.bean.AIUserBean;
import com.ralrenia.cache.bean.OpenAIConfigBean;
import com.ralrenia.cache.ui.ai.place.AIPlaceFragment;

import java.util.Collections;

import app.ui.recharge.FirstLoadTrigger;
import http.BaseClient;
import http.HttpCallback;
import kotlin.jvm.functions.Function1;

/** The AI place's requests: the AI token and account (kept until the signed-in user changes) and the AI service config. */
public final class AIPresenter {

    public static String cachedState;
    public static AIUserBean cachedData;
    public static OpenAIConfigBean cachedConfig;
    private final AIPlaceFragment fragment;

    public AIPresenter(AIPlaceFragment fragment) {
        this.fragment = fragment;
    }

    /** Fetches a fresh AI token, then the page loads the account again. */
    public void aiToken() {
        BaseClient.request(AppAIClient.INSTANCE, fragment, "/ai/openapi/user/v1/token", new HttpCallback<String>() {
            @Override
            public void onSuccess(String token) {
                cachedState = token;
                cachedData = null;
                new FirstLoadTrigger(fragment).invoke(token);
            }
        });
    }

    /** Hands the AI account to binder, fetching it when none is kept. */
    @SuppressWarnings("unchecked")
    public static void loadUser(Object host, Function1 binder) {
        if (cachedData != null) {
            binder.invoke(cachedData);
            return;
        }
        BaseClient.post(AppAIClient.INSTANCE, host, "/ai/openapi/user/v1/info", Collections.singletonMap("token", cachedState == null ? "" : cachedState), new HttpCallback<AIUserBean>() {
            @Override
            public void onSuccess(AIUserBean user) {
                cachedData = user;
                binder.invoke(user);
            }
        });
    }

    /** Keeps the fetched AI service config, then hands it to the callback. */
    public static final class OpenAIConfigListener extends HttpCallback<OpenAIConfigBean> {
        private final Function1<? super OpenAIConfigBean, ?> callback;

        public OpenAIConfigListener(Function1<? super OpenAIConfigBean, ?> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(OpenAIConfigBean config) {
            cachedConfig = config;
            callback.invoke(config);
        }
    }
}
