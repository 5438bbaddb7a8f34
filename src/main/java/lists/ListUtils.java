package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's listOf under the app's name. */
public final class ListUtils {

    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
