// Stand-in for CameraX's MutableOptionsBundle: an option set that takes new entries.
package capture;

public final class MutableOptionSet extends OptionSet {

    public static MutableOptionSet create() {
        return new MutableOptionSet();
    }

    public static MutableOptionSet copyFrom(OptionSet options) {
        MutableOptionSet copy = new MutableOptionSet();
        copy.values.putAll(options.values);
        copy.priorities.putAll(options.priorities);
        return copy;
    }

    /**
     * Overwrites outright, whereas CameraX keeps values per priority and rejects conflicting
     * required ones.
     */
    public void put(Key key, int priority, Object value) {
        values.put(key, value);
        priorities.put(key, priority);
    }
}
