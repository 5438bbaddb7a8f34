package callback;

/** A callback that androidx.activity.e_2 kind 3 hands itself to, to dispatch it. */
public interface CallbackHolder {
    void dispatch(CallbackHolder holder);
}
