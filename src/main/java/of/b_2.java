package of;

import ag.a0_2;
import ag.b0_2;
import ag.t_2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Source that copies every chunk read from b into d. The flag a marks that c or d has been
 * settled, so that happens at most once.
 */
public final class b_2 implements a0_2 {
    public boolean a;
    public final ag.h_2 b;
    public final c_2 c;
    public final ag.g_2 d;

    public b_2(ag.h_2 source, mf.c_2.d cacheRequest, t_2 cacheSink) {
        this.b = source;
        this.c = cacheRequest;
        this.d = cacheSink;
    }

    @Override
    public final long d(ag.e_2 sink, long byteCount) {
        try {
            long bytesRead;
            try {
                // lets javac accept the catch below; the read throws IOException undeclared
                if (false) {
                    throw (IOException) null;
                }
                bytesRead = this.b.d(sink, 8192L);
            } catch (IOException e) {
                // On a read failure c.a() runs once, then the error propagates.
                if (!this.a) {
                    this.a = true;
                    this.c.a();
                }
                throw e;
            }
            ag.g_2 cacheSink = this.d;
            // End of input (-1) closes d once and passes -1 on.
            if (bytesRead == -1L) {
                if (!this.a) {
                    this.a = true;
                    cacheSink.close();
                }
                return -1L;
            }
            // Copies the bytes just appended: with sink.b at 10000 after reading 8192, the copy
            // starts at offset 1808.
            sink.p(cacheSink.e(), sink.b - bytesRead, bytesRead);
            cacheSink.x();
            return bytesRead;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        // c.a() is skipped when a is already set or nf.b_2.i returns true. b is closed either way.
        if (!this.a && !nf.b_2.i(this, TimeUnit.MILLISECONDS)) {
            this.a = true;
            this.c.a();
        }
        this.b.close();
    }

    @Override
    public final b0_2 f() {
        return this.b.f();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
