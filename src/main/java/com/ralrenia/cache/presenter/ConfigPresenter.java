package com.ralrenia.cache.presenter;

import androidx.activity.KindAction;

import com.blankj.utilcode.util.SPUtils;
import com.ralrenia.cache.bean.ConfigEntity;
import com.ralrenia.cache.bean.Turntable;
import com.ralrenia.cache.utils.ApiTransformer;

import api.ApiCallback;
import api.ApiService2;
import json.JsonHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The site config: loads it afresh for a caller, and keeps its turntable settings (also in the "key_turntable" setting). */
public final class ConfigPresenter {
    public static final ConfigPresenter INSTANCE = new ConfigPresenter();
    public static Turntable turntable;

    /** Fetches the config, keeps it as the app's site config, then hands it to onLoaded. */
    public static void loadConfig(Function1<? super ConfigEntity, Unit> onLoaded) {
        ApiService2.getInstance().getConfigData("1", "1.0").compose(new ApiTransformer<>(null))
                .subscribe(new ApiCallback<ConfigEntity>(null, false) {
                    @Override
                    public void onHandleSuccess(ConfigEntity data) {
                        store(data);
                        onLoaded.invoke(data);
                    }
                });
    }

    /** A loaded config becomes the app's site config (KindAction kind 12); its turntable is kept for the home and mine tabs. */
    public static void store(ConfigEntity config) {
        new KindAction(12, config).run();
        turntable = config.getTurntable();
        SPUtils.getInstance().put("key_turntable", JsonHelper.GSON.toJson(turntable));
    }
}
