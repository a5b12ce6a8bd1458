/*
 * Static pass-through methods: a, b and e forward to h_2, while c and d forward to g_2. Each hands
 * over its scope, context, start, block or continuation unchanged and returns the callee's result.
 */
package q.a;

import p.c0.d_2;
import p.f0.c.p_2;
import p.y;

public final class f_2 {
    public static final t1 a(j0 scope, p.c0.g_2 context, m0 start, p_2<? super j0, ? super d_2<? super y>, ? extends Object> block) {
        return h_2.a(scope, context, start, block);
    }

    /**
     * The defaultsMask and marker are passed along as given; b and d apply no defaults themselves.
     */
    public static t1 b(j0 scope, p.c0.g_2 context, m0 start, p_2 block, int defaultsMask, Object marker) {
        return h_2.b(scope, context, start, block, defaultsMask, marker);
    }

    public static final <T> T c(p.c0.g_2 context, p_2<? super j0, ? super d_2<? super T>, ? extends Object> block)
            throws InterruptedException {
        return g_2.a(context, block);
    }

    public static Object d(p.c0.g_2 context, p_2 block, int defaultsMask, Object marker) throws InterruptedException {
        return g_2.b(context, block, defaultsMask, marker);
    }

    public static final <T> Object e(p.c0.g_2 context, p_2<? super j0, ? super d_2<? super T>, ? extends Object> block, d_2<? super T> continuation) {
        return h_2.c(context, block, continuation);
    }
}
