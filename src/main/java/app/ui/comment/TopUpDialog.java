/*
 * Inflates the shared confirm layout with the top-up prompt. Cancel just dismisses the dialog,
 * while confirm goes to SharedClickListener kind 7 with this dialog.
 */
package app.ui.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.search.SharedClickListener;
import com.player.app.R;

/** Asks to top up; confirming fetches the top-up link (SharedClickListener kind 7) and TopUpObserver opens it. */
public final class TopUpDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm, container, false);
        ((TextView) view.findViewById(R.id.tv_message)).setText(R.string.top_up_tip);
        // Cancel closes the dialog without sending any request.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // This dialog is passed along so the confirm path can close it; TopUpObserver dismisses it
        // when the link arrives.
        view.findViewById(R.id.tv_confirm).setOnClickListener(new SharedClickListener(7, this));
        return view;
    }
}
