/*
 * Dialog button handler that dismisses the dialog for every value of mode.
 */
package app.ui.callback;

import android.content.DialogInterface;

import com.ralrenia.cache.ui.fragment.LikeFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * mode selects a case in onClick, but every case ends in the same dismiss.
     */
    public final int mode;

    public DismissDialogListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                int i = LikeFragment.requestCode;
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
