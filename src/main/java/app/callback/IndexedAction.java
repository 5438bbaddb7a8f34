package app.callback;

import dialog.ConfirmDialog;
import kotlin.jvm.functions.Function0;

/** The confirm of a dialog (kind 8, the only one built): closes the dialog, then runs the action. */
public final class IndexedAction implements ConfirmDialog.OnConfirmListener {
    public final Function0<?> action;
    public final ConfirmDialog dialog;

    public IndexedAction(Function0<?> action, int kind, ConfirmDialog dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
        action.invoke();
    }
}
