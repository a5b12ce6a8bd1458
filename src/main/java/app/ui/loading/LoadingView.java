/*
 * Shows a loading screen in two stages: show puts up a background layer, then startSpin hides it
 * and grows the spinner view horizontally from zero width to full width over duration
 * milliseconds. An optional listener hears when the spin starts drawing and when it ends. The
 * constructor inflates the layout and looks up both child views once. The current animation is
 * kept in a field so pause, resume and stop can act on it, and each of them does nothing before
 * any spin has started. Pausing works inside the animation itself, by moving its start time
 * forward so progress stays frozen.
 */
package app.ui.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

public final class LoadingView extends FrameLayout {
    public LoadingListener listener;
    /**
     * Spin length in milliseconds. It is read only when startSpin builds a new animation, so
     * setDuration2 changes the next spin, not one already running.
     */
    public long duration = (long) 2000;
    /**
     * Null until startSpin runs and again after stopAnimation. show cancels the animation but
     * keeps the reference, so pause and resume still reach the cancelled object.
     */
    public PausableScaleAnimation animation;

    public View spinner;
    public View background;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates into this view itself, so the ids looked up below must exist in that layout, or
        // findViewById returns null for them.
        LayoutInflater.from(context).inflate(LayoutIds.layout, this);

        spinner = findViewById(ViewIds.spinner);

        background = findViewById(ViewIds.background);
    }

    public void stopAnimation() {
        if (animation != null) {
            // The listener is detached before cancel so that cancelling a started spin does not
            // deliver onFinished to the LoadingListener.
            animation.setAnimationListener(null);
            animation.cancel();
            animation = null;
        }
    }

    public void pauseAnimation() {
        if (animation != null) {
            animation.pause();
        }
    }

    public void resumeAnimation() {
        if (animation != null) {
            animation.resume();
        }
    }

    public void setListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void setDuration2(long duration) {
        this.duration = duration;
    }

    public void show() {
        // The background layer comes back over the spinner, and any running spin is cancelled
        // without notifying the listener.
        background.setBackgroundResource(DrawableIds.background);

        background.setVisibility(View.VISIBLE);
        if (animation != null) {
            animation.setAnimationListener(null);
            animation.cancel();
        }
    }

    public void startSpin() {
        background.setVisibility(View.GONE);
        // X scales from 0 to 1 while Y stays at 1. The pivot is absolute x 0 and the top edge, so
        // the spinner fills in from its left edge to the right.
        animation = new PausableScaleAnimation(0, 1, 1, 1, Animation.ABSOLUTE, 0, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(duration);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                // The spinner is made visible only once the animation actually starts, so it never
                // shows at full width before the first frame.
                LoadingView.this.spinner.setVisibility(View.VISIBLE);
                if (LoadingView.this.listener != null) {
                    LoadingView.this.listener.onStarted();
                }
            }

            public void onAnimationRepeat(Animation animation) {

            }

            public void onAnimationEnd(Animation animation) {
                if (LoadingView.this.listener != null) {
                    LoadingView.this.listener.onFinished();
                }

            }
        });
        // Fill-after keeps the spinner at full width after the animation ends instead of snapping
        // back to its untransformed state.
        animation.setFillAfter(true);
        spinner.startAnimation(animation);
    }

    /**
     * A ScaleAnimation whose progress can be frozen. pause only sets a flag; each frame drawn
     * while paused moves the start time so that the elapsed time stays at what it was on the first
     * paused frame.
     */
    public class PausableScaleAnimation extends ScaleAnimation {
        /**
         * Elapsed milliseconds captured on the first frame after pause; 0 means it has not been
         * captured yet.
         */
        public long elapsedOffset;
        public boolean paused;

        public PausableScaleAnimation(float fromX, float toX, float fromY, float toY, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
            super(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue);
            this.elapsedOffset = 0;
            this.paused = false;
        }

        public void pause() {
            if (paused) return;
            // Resetting the offset makes the next paused frame capture a fresh elapsed time. A
            // second pause while already paused returns early, so the captured value is kept.
            elapsedOffset = 0;
            paused = true;
        }

        public void resume() {
            // Once the flag is cleared, time runs on from the shifted start time, so progress
            // continues from where it froze.
            paused = false;
        }

        @Override
        public boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
            // Example: the spin started at 1000 and is paused; the first frame at 1600 captures an
            // offset of 600. A later frame at 2500 sets the start to 1900, so elapsed time is
            // still 600.
            if (paused && elapsedOffset == 0) {
                elapsedOffset = currentTime - getStartTime();
            }

            // While paused, keep moving the start time forward so the progress stays where it was
            if (paused) {
                setStartTime(currentTime - elapsedOffset);
            }
            // The parent computes the transform from the adjusted start time.
            return super.getTransformation(currentTime, outTransformation, scale);
        }
    }

    /**
     * Called from the animation listener: onStarted when the spin starts drawing, onFinished when
     * it ends. Neither is called after stopAnimation or show have detached the listener.
     */
    public interface LoadingListener {
        void onStarted();

        void onFinished();
    }
}
