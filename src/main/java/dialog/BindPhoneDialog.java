package dialog;

import dialogs.TipDialog;

/** The bind-phone prompt is a TipDialog; its confirm (onAction) is the bind-phone step. */
public final class BindPhoneDialog {

    public interface Listener extends TipDialog.ActionListener {
        void onBindPhoneClick();

        @Override
        default void onAction() {
            onBindPhoneClick();
        }
    }
}
