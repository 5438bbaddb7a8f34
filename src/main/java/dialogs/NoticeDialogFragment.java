/*
 * Builds a CommonDialog for this fragment from the "message" argument and sends its confirm tap to
 * ClickDispatcher as kind 2 with this fragment.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.ralrenia.cache.base.ClickDispatcher;
import com.ralrenia.cache.dialog.base.CommonDialog;

/** A notice (argument "message") with one button that closes it. */
public final class NoticeDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the fragment has no arguments bundle.
        CommonDialog dialog = new CommonDialog(requireContext(), requireArguments().getString("message"));
        dialog.confirmText.setOnClickListener(new ClickDispatcher(2, this));
        return dialog;
    }
}
