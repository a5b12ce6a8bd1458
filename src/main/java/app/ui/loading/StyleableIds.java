package app.ui.loading;

public final class StyleableIds {
    /**
     * Position within styleableAttrs, which holds a single attribute.
     */
    public static final int index = 0;
    public static final int[] styleableAttrs = new int[]{2130969393};
}
