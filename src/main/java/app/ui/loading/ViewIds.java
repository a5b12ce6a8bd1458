package app.ui.loading;

import com.ralrovo.socialvideo.R;

public final class ViewIds {
    /**
     * Both ids must exist in the inflated layout, or findViewById returns null.
     */
    public static final int background = R.id.background;
    public static final int spinner = R.id.spinner;
}
