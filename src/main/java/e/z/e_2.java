package e.z;

/**
 * Holds one resource id, assigned once when the class initializes.
 */
public final class e_2 {
    // String resource id.
    public static final int a;

    static {
        // Not a compile-time constant, so references are not inlined.
        a = 2131886609;
    }
}
