package callback;

import dialogs.ShareDialog;

/** The handler a ShareDialog's actions are given to: save the QR code, copy the text. */
public interface ShareHandler extends ShareDialog.Listener {
}
