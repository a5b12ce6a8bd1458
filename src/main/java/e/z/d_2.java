package e.z;

/**
 * Holds one resource id, assigned once in the static block.
 */
public final class d_2 {
    // Layout resource id.
    public static final int a;

    static {
        // Set in a static block, so callers read it at runtime.
        a = 2131558776;
    }
}
