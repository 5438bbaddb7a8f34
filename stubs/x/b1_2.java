// Stand-in for CameraX's MutableOptionsBundle (unserved) under its R8 name: B() create, D(option, value) insert.
package x;

import java.util.LinkedHashMap;
import java.util.Map;

import capture.OptionSet;

public final class b1_2 {
    final Map<OptionSet.Key, Object> a = new LinkedHashMap<>();

    public static b1_2 B() {
        return new b1_2();
    }

    public void D(OptionSet.Key option, Object value) {
        a.put(option, value);
    }
}
