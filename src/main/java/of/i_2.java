package of;

import ag.k_2;
import ag.y_2;

import java.io.IOException;

import xe.l_2;

/**
 * Sink wrapper that catches the first IOException, passes it to b once, and turns later calls into
 * no-ops.
 */
public final class i_2 extends k_2 {
    public boolean c;
    public final l_2<IOException, me.g_2> b;

    public i_2(y_2 delegate, l_2<? super IOException, me.g_2> onError) {
        super(delegate);
        this.b = (l_2<IOException, me.g_2>) onError;
    }

    @Override
    public final void close() {
        // After a failure close does nothing, and a failing close never throws to the caller.
        if (this.c) {
            return;
        }
        try {
            // lets javac accept the catch below; the call throws IOException undeclared
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            this.c = true;
            this.b.invoke(e);
        }
    }

    @Override
    public final void flush() {
        if (this.c) {
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            super.flush();
        } catch (IOException e) {
            this.c = true;
            this.b.invoke(e);
        }
    }

    @Override
    public final void r(ag.e_2 source, long byteCount) {
        // After a failure writes are discarded, but byteCount bytes are still skipped from source.
        if (this.c) {
            source.skip(byteCount);
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            super.r(source, byteCount);
        } catch (IOException e) {
            // c is set before b runs, so b receives at most one error.
            this.c = true;
            this.b.invoke(e);
        }
    }
}
