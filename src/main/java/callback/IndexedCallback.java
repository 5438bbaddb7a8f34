package callback;

import app.ui.comment.AccountDialog;
import popup.ActionPopup;

/** Once AccountDialog's QR code is saved to the gallery, the dialog closes. */
public final class IndexedCallback implements ActionPopup.Callback {
    public final AccountDialog dialog;

    public IndexedCallback(int kind, AccountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        dialog.dismiss();
    }
}
