// Stand-in for com.github.florent37.camerafragment.widgets.CameraSettingsView (com.github.florent37:camerafragment, not served here).
package com.github.florent37.camerafragment.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** A camera control button; its icon and clicks come from the layout and the screen. */
public class CameraSettingsView extends AppCompatImageButton {

    public CameraSettingsView(Context context) {
        super(context);
    }

    public CameraSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraSettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
