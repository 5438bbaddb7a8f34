// Stand-in for CameraX's OptionsBundle (unserved) under its R8 name: A(options) a fixed copy.
package x;

import java.util.LinkedHashMap;
import java.util.Map;

import capture.OptionSet;

public final class f1_2 {
    public final Map<OptionSet.Key, Object> a;

    f1_2(Map<OptionSet.Key, Object> options) {
        this.a = options;
    }

    public static f1_2 A(b1_2 options) {
        return new f1_2(new LinkedHashMap<>(options.a));
    }
}
