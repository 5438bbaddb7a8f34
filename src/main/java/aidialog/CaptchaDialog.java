package aidialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.player.app.R;
import com.ralrenia.cache.base.ClickDispatcher;

import java.util.function.Consumer;

/**
 * The AI order's verification: the captcha picture, which a tap asks the AI server to renew (for host's
 * requests), and the code typed under it, which confirm hands to onCode.
 */
public final class CaptchaDialog extends Dialog {
    public final Object host;
    private final ImageView captchaView;

    public CaptchaDialog(Context context, Object host, Consumer<String> onCode) {
        super(context);
        this.host = host;
        setContentView(R.layout.dialog_captcha);
        captchaView = findViewById(R.id.iv_captcha);
        captchaView.setOnClickListener(new ClickDispatcher(6, this));
        // The first picture is fetched as a tap fetches a new one.
        captchaView.performClick();
        EditText code = findViewById(R.id.et_code);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            onCode.accept(code.getText().toString());
        });
    }

    public void showCaptcha(String image) {
        Glide.with(captchaView).load(image).into(captchaView);
    }
}
