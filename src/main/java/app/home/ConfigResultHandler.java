/*
 * A one-argument Kotlin function object, shared through INSTANCE. It receives a loaded
 * ConfigEntity, opens its payqq link with LinkHelper under source "3", and returns Unit as Kotlin
 * callers expect.
 */
package app.home;

import com.blankj.utilcode.util.Utils;
import com.ralrenia.cache.bean.ConfigEntity;

import app.helper.LinkHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Once the config is loaded, opens its customer-service (pay) link. */
public final class ConfigResultHandler extends Lambda<Unit> implements Function1<ConfigEntity, Unit> {
    public static final ConfigResultHandler INSTANCE = new ConfigResultHandler();

    public ConfigResultHandler() {
        // Lambda's argument is the function's arity, here one, for the single ConfigEntity.
        super(1);
    }

    @Override
    public Unit invoke(ConfigEntity config) {
        // The application context is used, so the call does not depend on any activity being
        // alive.
        LinkHelper.openLink(Utils.getApp(), config.getPayqq(), "3");
        return Unit.INSTANCE;
    }
}
