/*
 * Holds the integer layout resource id that LoadingView inflates into itself.
 */
package app.ui.loading;

public final class LayoutIds {
    public static final int layout = 2131558774;
}
