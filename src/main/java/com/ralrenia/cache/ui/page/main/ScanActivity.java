/*
 * Signs in from a login code held in a QR image. onCreate asks the system picker for a picture,
 * and onActivityResult reads the QR text from it, unwraps two Base64 layers around a CryptoUtil
 * prefix, and sends the two comma-separated fields to loginNew. On success the auth goes to
 * MiscUtils.auth, the fields are saved with BaseApp.saveAccount, and the user info request ends in
 * ScanLoginCallback.
 */
package com.ralrenia.cache.ui.page.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ralrenia.cache.base.AppActivity;
import com.ralrenia.cache.base.BaseApp;
import com.ralrenia.cache.bean.Auth;
import com.ralrenia.cache.utils.ApiTransformer;

import java.io.InputStream;

import api.ApiCallback;
import api.ApiService2;
import app.util.MiscUtils;
import crypto.CryptoUtil;

/**
 * Scan login: the scanned account code of AccountDialog or AccountProofActivity signs in. The camera
 * is a device: this stand-in scans a picked picture of the code, which zxing reads.
 */
public class ScanActivity extends AppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Request code 1; the chosen picture comes back through onActivityResult.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick gives null data and an unreadable picture gives a null scan; both end
        // the activity without any request.
        String result = data == null ? null : scan(data.getData());
        if (result == null) {
            finish();
            return;
        }
        String code = new String(Base64.decode(result, 0));
        // The first decode gives a string that starts with CryptoUtil's prefix. Skipping that many
        // characters leaves a second Base64 text, whose decoded form is split on commas; fields 0
        // and 1 are the two login values.
        String[] login = new String(Base64.decode(code.substring(CryptoUtil.getPrefix().length()), 0)).split(",");
        ApiService2.getInstance().loginNew(login[0], login[1]).compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<Auth>(this, true) {
                    @Override
                    public void onHandleSuccess(Auth auth) {
                        MiscUtils.auth = auth;
                        // Saved only after the server has accepted these values.
                        BaseApp.saveAccount(login[0], login[1]);
                        ApiService2.getInstance().getUserInfo().compose(new ApiTransformer<>(ScanActivity.this))
                                .subscribe(new ScanLoginCallback(ScanActivity.this, ScanActivity.this));
                    }
                });
    }

    /** The text of the QR code in the picture, or null when there is none. */
    private String scan(Uri picture) {
        try (InputStream in = getContentResolver().openInputStream(picture)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // A 400 by 300 picture yields 120000 ARGB ints, read with a stride equal to the width
            // so the rows lie end to end.
            int width = bitmap.getWidth(), height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (Exception e) {
            // Catches every failure, such as a stream that does not decode to a bitmap or a
            // picture with no QR code, and reports it as null.
            return null;
        }
    }
}
