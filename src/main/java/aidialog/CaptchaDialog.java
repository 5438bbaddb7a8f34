package aidialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralrenia.cache.base.ClickDispatcher;

/** Shows the order captcha picture; a tap on it asks the AI server for a new one (for host's requests). */
public final class CaptchaDialog extends Dialog {
    public final Object host;
    private final ImageView captchaView;

    public CaptchaDialog(Context context, Object host) {
        super(context);
        this.host = host;
        captchaView = new ImageView(context);
        captchaView.setOnClickListener(new ClickDispatcher(6, this));
        setContentView(captchaView);
    }

    public void showCaptcha(String image) {
        Glide.with(captchaView).load(image).into(captchaView);
    }
}
