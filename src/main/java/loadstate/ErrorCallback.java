package loadstate;

import com.kingja.loadsir.callback.Callback;
import com.player.app.R;

/** LoadSir page state shown when loading failed; a tap on it reloads. */
public final class ErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }
}
