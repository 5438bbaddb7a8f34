// Stand-in for CameraX's OptionsBundle: a fixed copy of an option set.
package capture;

public final class ImmutableOptionSet extends OptionSet {
    public static final ImmutableOptionSet EMPTY = new ImmutableOptionSet();

    public static ImmutableOptionSet freeze(MutableOptionSet options) {
        ImmutableOptionSet frozen = new ImmutableOptionSet();
        frozen.values.putAll(options.values);
        frozen.priorities.putAll(options.priorities);
        return frozen;
    }
}
