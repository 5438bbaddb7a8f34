/*
 * Closes the TipDialog given at construction when its action fires; the kind argument is not
 * stored.
 */
package callback;

import dialogs.TipDialog;

/** Cancel of a TipDialog: closes it. */
public final class TaggedListener implements TipDialog.ActionListener {
    public final TipDialog dialog;

    public TaggedListener(int kind, TipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAction() {
        dialog.dismiss();
    }
}
