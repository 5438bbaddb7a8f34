package loadstate;

import com.kingja.loadsir.callback.Callback;
import com.player.app.R;

/** LoadSir page state shown when a list has nothing to show. */
public final class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.empty_activity_two;
    }
}
