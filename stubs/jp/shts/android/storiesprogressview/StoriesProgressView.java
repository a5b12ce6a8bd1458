// Stand-in for jp.shts.android.storiesprogressview.StoriesProgressView (jp.shts.android:storiesprogressview, not served here).
package jp.shts.android.storiesprogressview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A row of story segments. startStories() fills them one after another, each over the story
 * duration; the listener hears onNext when a segment is full and the next one starts, and
 * onComplete when the last is full. pause() and resume() hold and continue the running segment.
 */
public class StoriesProgressView extends View {

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int storiesCount;
    private long storyDuration = 2000;
    private int current = -1;
    private float fraction;
    private ValueAnimator animator;
    private StoriesListener storiesListener;

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoriesProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        track.setColor(0x8CFFFFFF);
        fill.setColor(0xFFFFFFFF);
    }

    public void setStoriesCount(int storiesCount) {
        stop();
        this.storiesCount = storiesCount;
        current = -1;
        fraction = 0;
        invalidate();
    }

    public void setStoryDuration(long duration) {
        storyDuration = duration;
    }

    public void setStoriesListener(StoriesListener storiesListener) {
        this.storiesListener = storiesListener;
    }

    public void startStories() {
        if (storiesCount > 0) {
            play(0);
        }
    }

    public void pause() {
        if (animator != null) {
            animator.pause();
        }
    }

    public void resume() {
        if (animator != null) {
            animator.resume();
        }
    }

    public void destroy() {
        stop();
    }

    private void stop() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    private void play(int index) {
        stop();
        current = index;
        fraction = 0;
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(Math.max(0, storyDuration));
        a.setInterpolator(new LinearInterpolator());
        a.addUpdateListener(v -> {
            fraction = (float) v.getAnimatedValue();
            invalidate();
        });
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fraction = 1f;
                invalidate();
                if (current + 1 < storiesCount) {
                    play(current + 1);
                    if (storiesListener != null) {
                        storiesListener.onNext();
                    }
                } else {
                    animator = null;
                    if (storiesListener != null) {
                        storiesListener.onComplete();
                    }
                }
            }
        });
        animator = a;
        a.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : Math.round(2 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (storiesCount <= 0) {
            return;
        }
        float gap = 5 * density;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float width = (getWidth() - left - getPaddingRight() - gap * (storiesCount - 1)) / storiesCount;
        for (int i = 0; i < storiesCount; i++) {
            float x = left + i * (width + gap);
            canvas.drawRect(x, top, x + width, bottom, track);
            float filled = i < current ? 1f : i == current ? fraction : 0f;
            if (filled > 0) {
                canvas.drawRect(x, top, x + width * filled, bottom, fill);
            }
        }
    }
}
