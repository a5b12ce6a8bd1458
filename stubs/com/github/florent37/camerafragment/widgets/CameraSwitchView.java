// Stand-in for com.github.florent37.camerafragment.widgets.CameraSwitchView (com.github.florent37:camerafragment, not served here).
package com.github.florent37.camerafragment.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** A camera control button; its icon and clicks come from the layout and the screen. */
public class CameraSwitchView extends AppCompatImageButton {

    public CameraSwitchView(Context context) {
        super(context);
    }

    public CameraSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
