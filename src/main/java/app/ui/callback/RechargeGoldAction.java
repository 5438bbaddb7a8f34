package app.ui.callback;

import app.util.MiscUtils;

import com.ralrenia.cache.bean.Movies;

import me.g_2;
import util.TextUtils2;
import xe.a_2;
import ye.k_2;

public final class RechargeGoldAction extends k_2 implements a_2 {
    public final Movies movie;

    public RechargeGoldAction(Movies movie) {
        super(0);
        this.movie = movie;
    }

    @Override
    public final Object invoke() {
        // Both page_source values are stored before navigating, so they are already set when the
        // recharge page opens.
        TextUtils2.put("page_source", "1", true).put("page_source_id", movie.getId(), true);
        MiscUtils.navigateTo("/pay/rechargeGold");
        return g_2.a;
    }
}
