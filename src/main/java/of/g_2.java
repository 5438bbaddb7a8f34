package of;

import java.io.IOException;

import crypto.CryptoUtil;

/**
 * Task run against cache e. a() returns -1 on every path.
 */
public final class g_2 extends pf.a_2 {
    public final e_2 e;

    public g_2(e_2 cache, String name) {
        super(name, true);
        this.e = cache;
    }

    @Override
    public final long a() {
        e_2 cache = this.e;
        synchronized (cache) {
            // Nothing runs unless o is set and p is clear.
            if (!cache.o || cache.p) {
                return -1L;
            }
            try {
                // lets javac accept the catch below; the call throws IOException undeclared
                if (false) {
                    throw (IOException) null;
                }
                cache.E();
            } catch (IOException ignored) {
                // A failure in E sets q, and the step below still runs.
                cache.q = true;
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                if (cache.q()) {
                    cache.A();
                    // l is reset only after A completes.
                    cache.l = 0;
                }
            } catch (IOException ignored) {
                // If q() or A() throws, r is set and j is replaced by a buffer over a fresh ag.d.
                cache.r = true;
                cache.j = CryptoUtil.buffer(new ag.d());
            }
        }
        return -1L;
    }
}
