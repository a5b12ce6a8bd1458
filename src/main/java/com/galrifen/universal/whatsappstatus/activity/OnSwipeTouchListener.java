/*
 * Turns raw touch events into four directional swipe callbacks. onTouch feeds each event to a
 * GestureDetector, whose inner listener classifies flings by their dominant axis, a distance above
 * 100 px and a speed above 100 px/s. It then calls the outer instance's onSwipe methods, which
 * here only print and can be replaced by a subclass.
 */
package com.galrifen.universal.whatsappstatus.activity;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener {
    private final GestureDetector gestureDetector;

    /**
     * Non-static, so its callbacks reach the enclosing listener's onSwipe methods.
     */
    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        private GestureListener() {
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
            boolean handled = false;
            try {
                float y = motionEvent2.getY() - motionEvent.getY();
                float x = motionEvent2.getX() - motionEvent.getX();
                if (Math.abs(x) > Math.abs(y)) {
                    if (Math.abs(x) <= 100.0f || Math.abs(velocityX) <= 100.0f) {
                        return false;
                    }
                    if (x > 0.0f) {
                        OnSwipeTouchListener.this.onSwipeRight();
                    } else {
                        OnSwipeTouchListener.this.onSwipeLeft();
                    }
                } else {
                    if (Math.abs(y) <= 100.0f || Math.abs(velocityY) <= 100.0f) {
                        return false;
                    }
                    if (y > 0.0f) {
                        OnSwipeTouchListener.this.onSwipeBottom();
                    } else {
                        OnSwipeTouchListener.this.onSwipeTop();
                    }
                }
                handled = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return handled;
        }

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return true;
        }
    }


    public OnSwipeTouchListener(Context context) {
        this.gestureDetector = new GestureDetector(context, new GestureListener());
    }

    public void onSwipeBottom() {  System.out.println("1212122 bottom");

    }

    public void onSwipeLeft() {  System.out.println("1212122 left");
    }

    public void onSwipeRight() {  System.out.println("1212122 right");
    }

    public void onSwipeTop() {  System.out.println("1212122 top");
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
