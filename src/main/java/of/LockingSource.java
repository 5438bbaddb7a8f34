/*
 * Wraps a source read from a DiskLruCache entry. On close it releases the entry's reader count, so
 * a zombie entry is removed once its last reader is done.
 */
package of;

import okhttp3.internal.cache.DiskLruCache;
import okio.Source;

import java.io.IOException;

public final class LockingSource extends okio.ForwardingSource {
    public boolean b;
    public final Source c;
    public final DiskLruCache d;
    public final DiskLruCache.Entry e;

    public LockingSource(Source delegate, DiskLruCache cache, DiskLruCache.Entry entry) {
        super(delegate);
        this.c = delegate;
        this.d = cache;
        this.e = entry;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        // Flag b makes sure repeated close calls lower the count only once.
        if (!this.b) {
            this.b = true;
            DiskLruCache cache = this.d;
            DiskLruCache.Entry entry = this.e;
            synchronized (cache) {
                entry.setLockingSourceCount$okhttp(entry.getLockingSourceCount$okhttp() - 1);
                // Example: with two open readers of a zombie entry, the first close drops the
                // count to 1 and keeps the entry, and the second drops it to 0 and removes it.
                if (entry.getLockingSourceCount$okhttp() == 0 && entry.getZombie$okhttp()) {
                    cache.removeEntry$okhttp(entry);
                }
            }
        }
    }
}
