package functions;

import kotlin.jvm.functions.Function0;

/** Kotlin's no-argument function type (Function0) under the app's name. */
public interface Producer<R> extends Function0<R> {
}
