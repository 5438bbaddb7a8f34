/*
 * Stateless Function0 shared through INSTANCE; invoking it navigates to the "/pay/rechargeGold"
 * route and returns Unit.
 */
package com.ralrenia.cache.ui.page.main;

import app.util.MiscUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RechargeGoldRouteAction extends Lambda implements Function0 {
    /**
     * One shared instance is enough because the action holds no fields.
     */
    public static final RechargeGoldRouteAction INSTANCE = new RechargeGoldRouteAction();

    public RechargeGoldRouteAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        MiscUtils.navigateTo("/pay/rechargeGold");
        return Unit.INSTANCE;
    }
}
