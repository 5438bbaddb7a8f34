/*
 * Runs one maintenance pass on a DiskLruCache as an okhttp task: it trims the cache to its size
 * limit and rebuilds the journal when the cache asks for it. Failures are recorded in the cache's
 * private flags through reflection. Returning -1 tells the task runner not to reschedule the task.
 */
package of;

import java.io.IOException;

import crypto.CryptoUtil;
import okhttp3.internal.cache.DiskLruCache;
import reflect.PrivateMembers;

public final class CleanupTask extends okhttp3.internal.concurrent.Task {
    public final DiskLruCache e;

    public CleanupTask(DiskLruCache cache, String name) {
        super(name, true);
        this.e = cache;
    }

    @Override
    public final long runOnce() {
        DiskLruCache cache = this.e;
        synchronized (cache) {
            // Holds the cache's monitor for the whole pass; a cache that is not yet initialized or
            // is already closed is left untouched.
            if (!(boolean) PrivateMembers.get(cache, "initialized") || cache.getClosed$okhttp()) {
                return -1L;
            }
            try {
                // lets javac accept the catch below; the call throws IOException undeclared
                if (false) {
                    throw (IOException) null;
                }
                cache.trimToSize();
            } catch (IOException ignored) {
                // A failed trim is only recorded in mostRecentTrimFailed; the pass still goes on
                // to the journal check.
                PrivateMembers.set(cache, "mostRecentTrimFailed", true);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                if ((boolean) PrivateMembers.call(cache, "journalRebuildRequired")) {
                    cache.rebuildJournal$okhttp();
                    PrivateMembers.set(cache, "redundantOpCount", 0);
                }
            } catch (IOException ignored) {
                // After a failed rebuild, journal writes go to a blackhole sink, so they are
                // discarded instead of failing again.
                PrivateMembers.set(cache, "mostRecentRebuildFailed", true);
                PrivateMembers.set(cache, "journalWriter", CryptoUtil.buffer(okio.Okio.blackhole()));
            }
        }
        return -1L;
    }
}
