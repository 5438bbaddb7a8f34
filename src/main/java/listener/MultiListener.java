/*
 * Saves the nickname entered in the modify-nickname dialog. The dialog closes at once, then
 * updateNickName's answer goes through ApiTransformer to NickNameUpdateCallback along with the
 * typed name.
 */
package listener;

import com.ralrenia.cache.ui.page.main.NickNameUpdateCallback;
import com.ralrenia.cache.ui.page.main.UserMangerActivity;
import com.ralrenia.cache.utils.ApiTransformer;

import api.ApiService2;
import dialogs.ModifyNicknameDialog;

/** Kind 4: the nickname typed in UserMangerActivity's ModifyNicknameDialog is saved; the dialog closes. */
public final class MultiListener implements ModifyNicknameDialog.OnNicknameListener {
    public final ModifyNicknameDialog dialog;
    public final UserMangerActivity activity;

    /**
     * kind is not stored, so every instance behaves the same.
     */
    public MultiListener(ModifyNicknameDialog dialog, int kind, UserMangerActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onNickname(String nickName) {
        // Dismissed before the request starts, so the dialog is gone whether the update succeeds
        // or fails.
        dialog.dismiss();
        ApiService2.getInstance().updateNickName(nickName)
                .compose(new ApiTransformer<>(activity))
                .subscribe(new NickNameUpdateCallback(activity, nickName));
    }
}
