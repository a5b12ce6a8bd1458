/*
 * Static pass-through methods: a and b forward a t1 job to z1 and return its v_2, c passes a
 * context and cause to z1, and d passes a continuation and Future to y1.
 */
package q.a;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

import p.c0.g_2;

public final class x1 {
    public static final v_2 a(t1 job) {
        return z1.a(job);
    }

    public static v_2 b(t1 job, int defaultsMask, Object marker) {
        return z1.b(job, defaultsMask, marker);
    }

    public static final void c(g_2 context, CancellationException cause) {
        z1.c(context, cause);
    }

    public static final void d(l<?> continuation, Future<?> future) {
        y1.a(continuation, future);
    }
}
