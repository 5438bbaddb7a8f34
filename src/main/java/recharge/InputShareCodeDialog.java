/*
 * Inflates the code input layout; the confirm button checks that the field is non-empty, sends the
 * code through ApiService2.shareCode, and on success shows a toast and closes the dialog.
 */
package recharge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.player.app.R;
import com.ralrenia.cache.utils.ApiTransformer;
import com.ralrenia.cache.utils.ToastUtils2;

import api.ApiCallback;
import api.ApiService2;

/** Asks for the invite code of the user who shared the app, and binds it. */
public class InputShareCodeDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_input_share_code, container, false);
        EditText code = view.findViewById(R.id.et_code);
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // An empty field only shows a toast; no request is sent.
            if (code.length() == 0) {
                ToastUtils2.show(getContext(), "请输入邀请码");
                return;
            }
            // The code is sent as typed, without trimming.
            ApiService2.getInstance().shareCode(code.getText().toString()).compose(new ApiTransformer<>(this))
                    .subscribe(new ApiCallback<Object>(getContext(), true) {
                        @Override
                        public void onHandleSuccess(Object data) {
                            ToastUtils2.show(context, "绑定成功");
                            // dismiss runs only on success here, so after a failed bind the dialog
                            // stays open for another try.
                            dismiss();
                        }
                    });
        });
        return view;
    }
}
