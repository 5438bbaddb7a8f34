package of;

import ag.a0_2;
import ag.l_2;

import java.io.IOException;

/**
 * Wraps a source tied to a cache entry. Closing it decrements that entry's counter h once.
 */
public final class f_2 extends l_2 {
    public boolean b;
    public final a0_2 c;
    public final e_2 d;
    public final e_2.b_2 e;

    public f_2(a0_2 delegate, e_2 cache, e_2.b_2 entry) {
        super(delegate);
        this.c = delegate;
        this.d = cache;
        this.e = entry;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        // b makes repeat closes skip the decrement, while super.close() still runs every time.
        if (!this.b) {
            this.b = true;
            e_2 cache = this.d;
            e_2.b_2 entry = this.e;
            synchronized (cache) {
                // Under the cache lock: when h reaches 0 and f is set, the entry goes to cache.C.
                if (--entry.h == 0 && entry.f) {
                    cache.C(entry);
                }
            }
        }
    }
}
