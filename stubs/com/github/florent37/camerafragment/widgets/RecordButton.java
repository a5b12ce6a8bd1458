// Stand-in for com.github.florent37.camerafragment.widgets.RecordButton (com.github.florent37:camerafragment, not served here).
package com.github.florent37.camerafragment.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** A camera control button; its icon and clicks come from the layout and the screen. */
public class RecordButton extends AppCompatImageButton {

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
