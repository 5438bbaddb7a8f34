package common;

import android.app.Activity;

import com.ralrenia.cache.ui.page.games.GamesPresenter;

/** Actions shared by the wallet screens. */
public final class AppActions {

    /** The game's transaction records page, as the purse's records button opens it. */
    public static void open(Activity activity) {
        GamesPresenter.INSTANCE.openGamePage(activity, "transaciton", "交易记录");
    }
}
