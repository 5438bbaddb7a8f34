package popup;

/** Holds the callback told when a popup's action (such as saving an image) has succeeded. */
public final class ActionPopup {

    public interface Callback {
        void onSuccess();
    }
}
