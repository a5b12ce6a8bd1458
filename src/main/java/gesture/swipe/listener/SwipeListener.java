/*
 * Stores the finger's start point on ACTION_DOWN, and on ACTION_UP turns the offset from it into
 * exactly one callback; subclasses only implement the five reactions.
 */
package gesture.swipe.listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * Tells a swipe in one of four directions, or a single touch, from the finger's path between
 * down and up: the longer of the two moves picks the axis, and a move under 100 px is a touch.
 */
public abstract class SwipeListener implements View.OnTouchListener {
    private static final float MIN_SWIPE = 100;
    private float downX;
    private float downY;

    public abstract void downSwipe();

    public abstract void leftSwipe();

    public abstract void oneTouch();

    public abstract void rightSwipe();

    public abstract void upSwipe();

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            // A touch needs both offsets under 100 px: dx = 99, dy = 120 fails here and ends as
            // downSwipe.
            if (Math.abs(dx) < MIN_SWIPE && Math.abs(dy) < MIN_SWIPE) {
                oneTouch();
            } else if (Math.abs(dx) > Math.abs(dy)) {
                if (dx < 0) leftSwipe(); else rightSwipe();
            } else {
                if (dy < 0) upSwipe(); else downSwipe();
            }
        }
        // Consuming every event, ACTION_DOWN included, keeps the gesture's later events, and so
        // ACTION_UP, coming to this listener.
        return true;
    }
}
