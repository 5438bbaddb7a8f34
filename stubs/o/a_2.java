// Stand-in for CameraX camera2's Camera2ImplConfig (unserved) under its R8 name: A(key) the option for a capture request key.
package o;

import android.hardware.camera2.CaptureRequest;

import capture.OptionSet;

public final class a_2 {
    public final x.f1_2 a;

    public a_2(x.f1_2 config) {
        this.a = config;
    }

    public static OptionSet.Key A(CaptureRequest.Key<?> key) {
        return new OptionSet.Key("camera2.captureRequest.option." + key.getName());
    }
}
