/*
 * Displays the stored login account and password with a QR code derived from them, using the
 * dialog_account_ai_place layout in a full-screen window. onActivityCreated binds the views and
 * fills them, or dismisses at once when a credential is empty. Save records the isSaveAccount
 * preference and saves the QR area through ShareHelper. The close icon is always shown here and
 * simply dismisses.
 */
package app.ui.comment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.base.BaseApp;
import com.ralrenia.cache.dialog.base.BaseDialog;
import com.ralrenia.cache.utils.PrefsUtils;
import com.player.app.R;

import app.callback.TaggedCallback;
import crypto.CryptoUtil;
import app.marquee.QrCodeGenerator;
import app.marquee.ShareHelper;

public final class AiPlaceAccountDialog extends BaseDialog implements View.OnClickListener {
    public LinearLayout qrcodeBg;
    public ImageView qrcodeImage;
    public ImageView closeButton;
    public TextView nameText;
    public TextView passwordText;
    public TextView webText;
    public Button saveButton;

    @Override
    public final boolean canCancel() {
        return false;
    }

    @Override
    public final int getDialogStyle() {
        return R.style.update_dialog;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_account_ai_place;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.qrcodeBg = (LinearLayout) findViewById(R.id.ll_qrcode_bg);
        this.qrcodeImage = (ImageView) findViewById(R.id.iv_qrcode);
        this.closeButton = (ImageView) findViewById(R.id.iv_close);
        this.nameText = (TextView) findViewById(R.id.tv_login_name);
        this.passwordText = (TextView) findViewById(R.id.tv_login_pwd);
        this.webText = (TextView) findViewById(R.id.tv_official_web);
        this.saveButton = (Button) findViewById(R.id.btn_save);
        this.closeButton.setOnClickListener(this);
        this.saveButton.setOnClickListener(this);
        String account = BaseApp.getAccount();
        String password = BaseApp.getPassword();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            // dismiss() is not overridden in this class, so this is BaseDialog's; the return skips
            // all text and QR setup.
            dismiss();
            return;
        }
        if (PlayerApplication.Companion.getSiteConfig() != null) {
            String link = PlayerApplication.Companion.getSiteConfig().getLink();
            if (link != null) {
                // A '?' at index 0 is kept: "site/page?ch=5" becomes "site/page", but "?ch=5" is
                // shown unchanged.
                if (link.indexOf("?") > 0) {
                    link = link.substring(0, link.indexOf("?"));
                }
            } else {
                link = "";
            }
            this.webText.setText("官网地址：" + link);
        }
        this.nameText.setText("登录账号：" + account);
        this.passwordText.setText("登录密码：" + password);
        // The comma-joined pair, for example "user1,pw", is encoded, given CryptoUtil.getPrefix()
        // in front, and encoded once more before drawing at 200×200.
        this.qrcodeImage.setImageBitmap(QrCodeGenerator.create(200, 200, CryptoUtil.encode(CryptoUtil.getPrefix().concat(CryptoUtil.encode(account + "," + password)))));
        // Enabled only on the path that drew the QR code.
        this.saveButton.setEnabled(true);
    }

    @Override
    public final void setWindowAttributes(Window window) {
        try {
            WindowManager windowManager = (WindowManager) getContext().getSystemService("window");
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = displayMetrics.widthPixels;
            attributes.height = displayMetrics.heightPixels;
            attributes.gravity = attributes.gravity | 17;
            window.setAttributes(attributes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_save) {
            // Set before the save begins, so it holds even when saving the image fails.
            PrefsUtils.Companion.put(Boolean.TRUE, "isSaveAccount");
            // The saved image is the qrcodeBg layout; the outcome goes to a TaggedCallback holding
            // this dialog.
            ShareHelper.saveView(requireActivity(), qrcodeBg, new TaggedCallback(12, this));
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }
}
