/*
 * Wraps a CommonDialog in a DialogFragment and sends its confirm tap to KindClickListener as kind
 * 1 with this fragment.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.search.KindClickListener;
import com.ralrenia.cache.dialog.base.CommonDialog;

/** An information message (argument "message") with one button that closes it. */
public final class InfoDialog extends DialogFragment {
    public static int staticMarker;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no arguments bundle, requireArguments throws; a bundle without "message" passes
        // null.
        CommonDialog dialog = new CommonDialog(requireContext(), requireArguments().getString("message"));
        dialog.confirmText.setOnClickListener(new KindClickListener(1, this));
        return dialog;
    }
}
