package vip;

import com.ralrenia.cache.bean.ConfigEntity;

import app.util.MiscUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Once the site config is loaded, opens the VIP purchase page. */
public final class OpenVipAction implements Function1<ConfigEntity, Unit> {
    public static final OpenVipAction INSTANCE = new OpenVipAction();

    @Override
    public Unit invoke(ConfigEntity config) {
        MiscUtils.navigateTo("/pay/buyVip");
        return Unit.INSTANCE;
    }
}
