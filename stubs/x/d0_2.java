// Stand-in for CameraX's CaptureConfig (unserved) under its R8 name, built by a_2:
// c template type, e use the repeating surface, c(options) add options, b(callback) add a callback, d() build.
package x;

import java.util.ArrayList;
import java.util.List;

public final class d0_2 {
    public final int a;
    public final boolean b;
    public final List<o.a_2> c;
    public final List<app.callback.y1_2> d;

    d0_2(a_2 builder) {
        this.a = builder.c;
        this.b = builder.e;
        this.c = new ArrayList<>(builder.f);
        this.d = new ArrayList<>(builder.g);
    }

    public static final class a_2 {
        public int c = -1;
        public boolean e;
        final List<o.a_2> f = new ArrayList<>();
        final List<app.callback.y1_2> g = new ArrayList<>();

        public void c(o.a_2 options) {
            f.add(options);
        }

        public void b(app.callback.y1_2 callback) {
            g.add(callback);
        }

        public d0_2 d() {
            return new d0_2(this);
        }
    }
}
