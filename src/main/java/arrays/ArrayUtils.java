package arrays;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's Array.toList under the app's name. */
public final class ArrayUtils {

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }
}
