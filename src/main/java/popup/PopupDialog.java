package popup;

/** A dialog that an action popup closes once its action (such as saving an image) has succeeded. */
public interface PopupDialog {
    void dismiss();
}
