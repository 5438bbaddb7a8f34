/*
 * A Kotlin zero-argument function that records the recharge's source as page_source "1" plus this
 * movie's id. It then opens the "/pay/rechargeGold" route.
 */
package app.ui.callback;

import app.util.MiscUtils;

import com.ralrenia.cache.bean.Movies;

import kotlin.Unit;
import util.TextUtils2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RechargeGoldAction extends Lambda implements Function0 {
    public final Movies movie;

    public RechargeGoldAction(Movies movie) {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
        this.movie = movie;
    }

    @Override
    public final Object invoke() {
        // Both values are stored before navigating, so the recharge screen can read them once it
        // opens.
        TextUtils2.put("page_source", "1", true).put("page_source_id", movie.getId(), true);
        MiscUtils.navigateTo("/pay/rechargeGold");
        return Unit.INSTANCE;
    }
}
