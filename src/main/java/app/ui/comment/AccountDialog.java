/*
 * Shows the stored login account and password with a 200×200 QR code built from them, in a
 * full-screen dialog whose canCancel returns false. onActivityCreated binds the views and fills
 * them, or dismisses at once when either credential is empty. The save button writes the
 * isSaveAccount preference and hands the QR area to ShareHelper.saveView. The close icon dismisses
 * the dialog, and it is hidden when the application reports that saving is required.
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

import callback.IndexedCallback;
import crypto.CryptoUtil;
import app.marquee.QrCodeGenerator;
import app.marquee.ShareHelper;

public final class AccountDialog extends BaseDialog implements View.OnClickListener {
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
    public final void dismiss() {
        super.dismiss();
    }

    @Override
    public final int getDialogStyle() {
        return R.style.update_dialog;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_account;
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
        // When saving is required the close icon is removed, so this dialog offers no close
        // control of its own.
        if (PlayerApplication.Companion.isAccountSaveRequired()) {
            this.closeButton.setVisibility(View.GONE);
        }
        String account = BaseApp.getAccount();
        String password = BaseApp.getPassword();
        // Listeners are already attached, but with no account or password the dialog closes before
        // any text or QR code is set.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            super.dismiss();
            return;
        }
        // Without a site config the web label keeps its layout text; a null link shows the label
        // with nothing after it.
        if (PlayerApplication.Companion.getSiteConfig() != null) {
            String link = PlayerApplication.Companion.getSiteConfig().getLink();
            if (link != null) {
                // Only a '?' after the first character cuts the query: "site/page?ch=5" becomes
                // "site/page", while "?ch=5" stays whole.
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
        // The QR payload is account and password joined by a comma, encoded, prefixed with
        // CryptoUtil.getPrefix(), then encoded again; for user1 and pw the inner text is
        // "user1,pw".
        this.qrcodeImage.setImageBitmap(QrCodeGenerator.create(200, 200, CryptoUtil.encode(CryptoUtil.getPrefix().concat(CryptoUtil.encode(account + "," + password)))));
        // Reached only when both credentials exist, so the button is enabled only after the QR
        // bitmap is set.
        this.saveButton.setEnabled(true);
    }

    @Override
    public final void setWindowAttributes(Window window) {
        // Sizes the window to the default display's full pixel width and height and ORs 17
        // (Gravity.CENTER) into the existing gravity bits; if anything throws, the trace is
        // printed and setAttributes is skipped.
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
            // The flag is written before saving starts, so it is set even if the image save fails.
            PrefsUtils.Companion.put(Boolean.TRUE, "isSaveAccount");
            // Captures the qrcodeBg layout that holds the QR image and reports through an
            // IndexedCallback carrying this dialog.
            ShareHelper.saveView(requireActivity(), qrcodeBg, new IndexedCallback(14, this));
        } else if (id == R.id.iv_close) {
            super.dismiss();
        }
    }
}
