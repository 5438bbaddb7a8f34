/*
 * Handles a successful game-wallet amount response by writing its free-money value into the
 * tv_balance TextView of the GameWalletActivity it was built for. Both constructors hand the
 * activity and a loading flag, which defaults to false, to ApiCallback.
 */
package wallet;

import android.widget.TextView;

import com.player.app.R;
import com.ralrenia.cache.bean.GameAmountEntity;
import com.ralrenia.cache.ui.page.mine.GameWalletActivity;

import api.ApiCallback;

/** The game wallet's balance, shown on GameWalletActivity. */
public final class GameWalletObserver extends ApiCallback<GameAmountEntity> {
    public final GameWalletActivity activity;

    public GameWalletObserver(GameWalletActivity activity) {
        this(activity, false);
    }

    public GameWalletObserver(GameWalletActivity activity, boolean showLoading) {
        super(activity, showLoading);
        this.activity = activity;
    }

    /**
     * The view is looked up again on each success. The cast and setText need tv_balance to exist
     * in the activity's current layout.
     */
    @Override
    public void onHandleSuccess(GameAmountEntity data) {
        ((TextView) activity.findViewById(R.id.tv_balance)).setText(data.getFreeMoney());
    }
}
