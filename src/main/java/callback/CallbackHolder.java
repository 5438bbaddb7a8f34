package callback;

/** A callback that androidx.activity.KindAction kind 3 hands itself to, to dispatch it. */
public interface CallbackHolder {
    void dispatch(CallbackHolder holder);
}
