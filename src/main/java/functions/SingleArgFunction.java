package functions;

import kotlin.jvm.functions.Function1;

/** Kotlin's one-argument function type (Function1) under the app's name. */
public interface SingleArgFunction<P, R> extends Function1<P, R> {
}
