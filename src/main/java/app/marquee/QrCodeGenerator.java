/*
 * Encodes a string with ZXing's QRCodeWriter into a module matrix of the requested size, then
 * copies it pixel by pixel into an ARGB_8888 bitmap. It returns null when encoding fails.
 */
package app.marquee;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/** Draws text as a black-on-white QR code bitmap. */
public final class QrCodeGenerator {

    public static Bitmap create(int width, int height, String content) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height);
            // The buffer is row-major: pixel (x, y) sits at y * width + x. For width 200, the
            // point (3, 2) lands at index 403.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // Callers get null, not an exception, when ZXing rejects the content.
            return null;
        }
    }
}
