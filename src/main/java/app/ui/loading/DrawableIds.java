/*
 * Holds the integer resource id that LoadingView's show applies as its background drawable.
 */
package app.ui.loading;

public final class DrawableIds {
    public static final int background = 2131100114;
}
