/*
 * Adds nothing to the library layout. It gives the player a class in the app's own package, with
 * the three standard view constructors.
 */
package com.developer.whatsdelete.fullscreen;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The video player of the WhatsDelete screens: the fullscreenvideoview library's layout, with its
 * play, seek and fullscreen controls (vcv_* ids).
 */
public class FullscreenVideoLayout extends com.github.rtoshiro.view.video.FullscreenVideoLayout {

    public FullscreenVideoLayout(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML.
     */
    public FullscreenVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullscreenVideoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
