package actions;

import com.blankj.utilcode.util.ToastUtils;

import popup.ActionPopup;

/** Kind 13: tells the user the QR picture was saved. */
public final class SaveResultCallback implements ActionPopup.Callback {

    public SaveResultCallback(int kind) {
    }

    @Override
    public void onSuccess() {
        ToastUtils.showShort("保存成功");
    }
}
