/*
 * Builds a bottom sheet from the shared confirm layout. The message comes from the "message"
 * argument, cancel is hidden, and a confirm tap goes to KindClickListener as kind 2 with this
 * sheet. Creating the sheet without arguments makes requireArguments throw.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.search.KindClickListener;
import com.player.app.R;

/** An information message (argument "message") in a bottom sheet, with one button that closes it. */
public final class InfoBottomSheet extends BottomSheetDialogFragment {
    public static int staticMarker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container here, because the fragment adds the returned view itself.
        View view = inflater.inflate(R.layout.dialog_confirm, container, false);
        ((TextView) view.findViewById(R.id.tv_message)).setText(requireArguments().getString("message"));
        view.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new KindClickListener(2, this));
        return view;
    }
}
