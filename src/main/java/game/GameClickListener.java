/*
 * Opens the game wallet screen from the tapped view's context. The kind argument is not kept, so
 * every instance acts the same.
 */
package game;

import android.content.Intent;
import android.view.View;

import com.ralrenia.cache.ui.page.mine.GameWalletActivity;

/** Mine tab game gold: opens the game wallet. */
public final class GameClickListener implements View.OnClickListener {

    public GameClickListener(int kind) {
    }

    @Override
    public void onClick(View v) {
        v.getContext().startActivity(new Intent(v.getContext(), GameWalletActivity.class));
    }
}
