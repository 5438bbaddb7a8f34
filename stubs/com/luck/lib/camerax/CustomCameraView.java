// Stand-in for PictureSelector's camerax CustomCameraView: a plain view (no camera) that keeps the chosen flash mode.
package com.luck.lib.camerax;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CustomCameraView extends FrameLayout {
    public static final int TYPE_FLASH_AUTO = 33;
    public static final int TYPE_FLASH_ON = 34;
    public static final int TYPE_FLASH_OFF = 35;

    public int typeFlash = TYPE_FLASH_OFF;

    public CustomCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Applies typeFlash; with no camera here, it shows as the view's content description. */
    public void setFlashMode() {
        setContentDescription(typeFlash == TYPE_FLASH_AUTO ? "flash auto" : typeFlash == TYPE_FLASH_ON ? "flash on" : "flash off");
    }
}
