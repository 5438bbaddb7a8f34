package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's parameter and lateinit checks (kotlin.jvm.internal.Intrinsics) under the app's name. */
public final class RuntimeChecks {

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitialized(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
