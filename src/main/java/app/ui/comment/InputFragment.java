/*
 * Reads title and content from its arguments when its view is built. It shows content in a plain
 * TextView and sends taps to ClickDispatcher kind 4 along with this fragment.
 */
package app.ui.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** Shows the text of arguments "title"/"content"; a tap opens them in an InputDialog. */
public final class InputFragment extends Fragment {
    public String title;
    public String content;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws when the fragment was created without arguments, and a missing
        // key leaves the field null.
        title = requireArguments().getString("title");
        content = requireArguments().getString("content");
        TextView view = new TextView(requireContext());
        view.setText(content);
        view.setOnClickListener(new ClickDispatcher(4, this));
        return view;
    }
}
