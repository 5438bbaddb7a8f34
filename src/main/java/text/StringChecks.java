package text;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.contains (case-sensitive) under the app's name. */
public final class StringChecks {

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
