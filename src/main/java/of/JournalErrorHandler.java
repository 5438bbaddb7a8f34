/*
 * A one-argument Kotlin function that ignores the exception it is given and marks the stored
 * DiskLruCache as having journal errors by setting its private hasJournalErrors field, then
 * returns Unit.
 */
package of;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import okhttp3.internal.cache.DiskLruCache;
import reflect.PrivateMembers;

public final class JournalErrorHandler extends Lambda implements Function1 {
    public final DiskLruCache a;

    public JournalErrorHandler(DiskLruCache cache) {
        super(1);
        this.a = cache;
    }

    @Override
    public final Object invoke(Object o) {
        PrivateMembers.set(this.a, "hasJournalErrors", true);
        return Unit.INSTANCE;
    }
}
