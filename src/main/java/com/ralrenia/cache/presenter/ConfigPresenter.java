package com.ralrenia.cache.presenter;

import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.bean.ConfigEntity;
import com.ralrenia.cache.bean.Turntable;
import com.ralrenia.cache.utils.ApiTransformer;

import api.ApiCallback;
import api.ApiService2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The site config: loads it afresh for a caller, and keeps the cached turntable settings. */
public final class ConfigPresenter {
    public static final ConfigPresenter INSTANCE = new ConfigPresenter();
    public static Turntable turntable;

    /** Fetches the config, keeps it as the app's site config, then hands it to onLoaded. */
    public static void loadConfig(Function1<? super ConfigEntity, Unit> onLoaded) {
        ApiService2.getInstance().getConfigData("1", "1.0").compose(new ApiTransformer<>(null))
                .subscribe(new ApiCallback<ConfigEntity>(null, false) {
                    @Override
                    public void onHandleSuccess(ConfigEntity data) {
                        PlayerApplication.Companion.setSiteConfig(data);
                        onLoaded.invoke(data);
                    }
                });
    }
}
