package refresh;

/** Marks a kind-chosen factory (TaggedFactory) as serving refresh hooks; it adds no method of its own. */
public interface RefreshHook {
}
