// Stand-in for CameraX's Config (androidx.camera.core.impl), which no served package holds: options, each with a priority.
package capture;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class OptionSet {
    final Map<Key, Object> values = new LinkedHashMap<>();
    final Map<Key, Integer> priorities = new HashMap<>();

    public Set<Key> keys() {
        return values.keySet();
    }

    public int priorityOf(Key key) {
        return priorities.get(key);
    }

    public Object get(Key key) {
        return values.get(key);
    }

    /** One option, known by its id (Config.Option). */
    public record Key(String id) {
    }
}
