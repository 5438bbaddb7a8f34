package collections;

import kotlin.collections.CollectionsKt;

/** Kotlin's collectionSizeOrDefault (a collection's size, 10 for other iterables) under the app's name. */
public final class CollectionSizes {

    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
