/*
 * Builds an AlertDialog with the given title, an EditText preset to content, and an OK button. The
 * button's listener is null, so tapping it only closes the dialog.
 */
package app.ui.comment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

/** A titled input box filled with the given content. */
public final class InputDialog extends DialogFragment {
    public final String title;
    public final String content;

    public InputDialog(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText edit = new EditText(requireContext());
        edit.setText(content);
        return new AlertDialog.Builder(requireContext()).setTitle(title).setView(edit).setPositiveButton("确定", null).create();
    }
}
