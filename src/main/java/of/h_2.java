package of;

import xe.l_2;

import ye.k_2;

/**
 * One-argument function that ignores its input and sets the cache flag m.
 */
public final class h_2 extends k_2 implements l_2 {
    public final e_2 a;

    public h_2(e_2 cache) {
        super(1);
        this.a = cache;
    }

    @Override
    public final Object invoke(Object o) {
        this.a.m = true;
        return me.g_2.a;
    }
}
