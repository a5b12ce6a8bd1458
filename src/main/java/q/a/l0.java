/*
 * Lookup tables from an m0 constant's ordinal to a fixed case number from 1 to 4, so switch
 * statements over m0 do not depend on the enum's declaration order.
 */
package q.a;

public final class l0 {
    public static final int[] $SwitchMap$q$a$m0 = new int[m0.values().length];
    public static final int[] $SwitchMap$q$a$m0$;

    static {
        m0 defaultStart = m0.DEFAULT;
        $SwitchMap$q$a$m0[defaultStart.ordinal()] = 1;
        m0 atomicStart = m0.ATOMIC;
        $SwitchMap$q$a$m0[atomicStart.ordinal()] = 2;
        m0 undispatchedStart = m0.UNDISPATCHED;
        $SwitchMap$q$a$m0[undispatchedStart.ordinal()] = 3;
        m0 lazyStart = m0.LAZY;
        $SwitchMap$q$a$m0[lazyStart.ordinal()] = 4;
        // The second table holds the same mapping; both are sized from values(), and any m0
        // constant not assigned here reads 0.
        $SwitchMap$q$a$m0$ = new int[m0.values().length];
        $SwitchMap$q$a$m0$[defaultStart.ordinal()] = 1;
        $SwitchMap$q$a$m0$[atomicStart.ordinal()] = 2;
        $SwitchMap$q$a$m0$[undispatchedStart.ordinal()] = 3;
        $SwitchMap$q$a$m0$[lazyStart.ordinal()] = 4;
    }
}
