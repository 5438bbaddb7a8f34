/*
 * Wraps a response body source so every byte read is also copied into a cache sink, building a
 * cache entry as the body is consumed. Flag a marks that the cache side is finished. It is set
 * once: when the body ends and the sink is closed, or when the cache request is aborted after a
 * read error or an incomplete close.
 */
package of;

import okhttp3.internal.cache.CacheRequest;
import okio.BufferedSink;
import okio.BufferedSource;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class CacheWritingSource implements okio.Source {
    public boolean a;
    public final BufferedSource b;
    public final CacheRequest c;
    public final BufferedSink d;

    public CacheWritingSource(BufferedSource source, CacheRequest cacheRequest, BufferedSink cacheSink) {
        this.b = source;
        this.c = cacheRequest;
        this.d = cacheSink;
    }

    @Override
    public final long read(okio.Buffer sink, long byteCount) {
        try {
            long bytesRead;
            try {
                // lets javac accept the catch below; the read throws IOException undeclared
                if (false) {
                    throw (IOException) null;
                }
                bytesRead = this.b.read(sink, byteCount);
            } catch (IOException e) {
                // The abort happens only once; a failed read leaves a partial entry, so the cache
                // request is dropped rather than committed, and the error still reaches the
                // caller.
                if (!this.a) {
                    this.a = true;
                    this.c.abort();
                }
                throw e;
            }
            BufferedSink cacheSink = this.d;
            if (bytesRead == -1L) {
                if (!this.a) {
                    this.a = true;
                    cacheSink.close();
                }
                return -1L;
            }
            // The new bytes were appended at the end of sink, so copying starts at size minus
            // bytesRead: with 100 bytes already buffered and 50 read, bytes 100 to 149 go to the
            // cache.
            sink.copyTo(cacheSink.getBuffer(), sink.size() - bytesRead, bytesRead);
            cacheSink.emitCompleteSegments();
            return bytesRead;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        // Util.discard reads the rest of the body within the timeout. If it reaches the end, read
        // has already closed the cache sink and set a; otherwise the entry is aborted here.
        if (!this.a && !okhttp3.internal.Util.discard(this, okhttp3.internal.http.ExchangeCodec.DISCARD_STREAM_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)) {
            this.a = true;
            this.c.abort();
        }
        this.b.close();
    }

    @Override
    public final okio.Timeout timeout() {
        return this.b.timeout();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
