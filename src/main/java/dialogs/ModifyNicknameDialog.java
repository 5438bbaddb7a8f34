package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.player.app.R;

/** Edits the nickname (shown from nickName); confirm hands the typed name to the listener. */
public final class ModifyNicknameDialog extends DialogFragment {
    public String nickName;
    public OnNicknameListener listener;

    public interface OnNicknameListener {
        void onNickname(String nickName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_modify_nick_name, container, false);
        EditText edit = view.findViewById(R.id.et_modify_nick_name);
        edit.setText(nickName);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> listener.onNickname(edit.getText().toString()));
        return view;
    }

    /** The view of the shown dialog, or null before it is shown. */
    public View findViewById(int id) {
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }
}
