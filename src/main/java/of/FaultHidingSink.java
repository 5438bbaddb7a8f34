/*
 * Forwards writes, flushes and closes to a sink but swallows the first IOException: it sets flag
 * c, passes the exception to callback b, and turns every later call into a no-op. Callers
 * therefore never see an I/O error from this sink.
 */
package of;

import kotlin.Unit;
import okio.Sink;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public final class FaultHidingSink extends okio.ForwardingSink {
    public boolean c;
    public final Function1<IOException, Unit> b;

    public FaultHidingSink(Sink delegate, Function1<? super IOException, Unit> onError) {
        super(delegate);
        this.b = (Function1<IOException, Unit>) onError;
    }

    @Override
    public final void close() {
        // Once the sink has failed, close and flush do nothing and b is not called again.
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
    public final void write(okio.Buffer source, long byteCount) throws IOException {
        if (this.c) {
            // Skipping consumes the bytes the caller passed, so its buffer still drains as if the
            // write had succeeded.
            source.skip(byteCount);
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            super.write(source, byteCount);
        } catch (IOException e) {
            this.c = true;
            this.b.invoke(e);
        }
    }
}
