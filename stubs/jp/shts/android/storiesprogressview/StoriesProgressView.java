// Stand-in for jp.shts.android.storiesprogressview.StoriesProgressView (jp.shts.android:storiesprogressview, not served here).
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of story segments. startStories() fills them one after another, each over the story
 * duration; the listener hears onNext when a segment is full and the next one starts, and
 * onComplete when the last is full. pause() and resume() hold and continue the running segment.
 */
public class StoriesProgressView extends View {

    public interface StoriesListener {
        void onNext();

        /**
         * Nothing here ever calls onPrev, because this stub has no skip() or reverse(); the
         * library calls onPrev when reverse() steps back a story.
         */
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
    private static final long FRAME = 16;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::step;
    private long elapsed;
    private long lastTick;
    private boolean running;
    private boolean paused;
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
        if (running) {
            handler.removeCallbacks(tick);
            elapsed += SystemClock.uptimeMillis() - lastTick;
            running = false;
            paused = true;
        }
    }

    public void resume() {
        if (paused) {
            paused = false;
            running = true;
            lastTick = SystemClock.uptimeMillis();
            handler.post(tick);
        }
    }

    public void destroy() {
        stop();
    }

    private void stop() {
        handler.removeCallbacks(tick);
        running = false;
        paused = false;
    }

    private void play(int index) {
        stop();
        current = index;
        fraction = 0;
        elapsed = 0;
        lastTick = SystemClock.uptimeMillis();
        running = true;
        handler.postDelayed(tick, FRAME);
        invalidate();
    }

    /** Moves the running segment on; when it is full, starts the next one or completes. */
    private void step() {
        long now = SystemClock.uptimeMillis();
        elapsed += now - lastTick;
        lastTick = now;
        fraction = storyDuration <= 0 ? 1f : Math.min(1f, elapsed / (float) storyDuration);
        invalidate();
        if (fraction < 1f) {
            handler.postDelayed(tick, FRAME);
        } else if (current + 1 < storiesCount) {
            play(current + 1);
            if (storiesListener != null) {
                storiesListener.onNext();
            }
        } else {
            running = false;
            if (storiesListener != null) {
                storiesListener.onComplete();
            }
        }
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
