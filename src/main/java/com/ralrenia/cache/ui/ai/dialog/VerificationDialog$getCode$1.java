/*
 * HTTP callback bound to one CaptchaDialog. On success it passes the returned image string
 * straight to that dialog; only success is handled here.
 */
package com.ralrenia.cache.ui.ai.dialog;

import aidialog.CaptchaDialog;
import http.HttpCallback;

/** A fresh captcha picture for the verification dialog. */
public final class VerificationDialog$getCode$1 extends HttpCallback<String> {

    private final CaptchaDialog dialog;

    public VerificationDialog$getCode$1(CaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(String image) {
        dialog.showCaptcha(image);
    }
}
