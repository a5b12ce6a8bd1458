// Stand-in for com.gauravbhola.ripplepulsebackground.RipplePulseLayout (ripplepulsebackground library, not served here).
package com.gauravbhola.ripplepulsebackground;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ralrovo.socialvideo.R;

/**
 * A RelativeLayout that, while started, draws behind its children a circle growing from
 * startRadius to endRadius and fading out, again and again (attributes rippleColor, rippleType
 * fill/stroke, strokeWidth, startRadius, endRadius, duration).
 */
public class RipplePulseLayout extends RelativeLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float startRadius;
    private final float endRadius;
    private final int alpha;
    private final long duration;
    private final Runnable tick = this::step;
    private boolean running;
    private long startTime;
    private float fraction;

    public RipplePulseLayout(Context context) {
        this(context, null);
    }

    public RipplePulseLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RipplePulseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RipplePulseLayout, defStyleAttr, 0);
        paint.setColor(a.getColor(R.styleable.RipplePulseLayout_rippleColor, 0x8033B5E5));
        paint.setStyle(a.getInt(R.styleable.RipplePulseLayout_rippleType, 0) == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(a.getDimension(R.styleable.RipplePulseLayout_strokeWidth, 2 * getResources().getDisplayMetrics().density));
        startRadius = a.getDimension(R.styleable.RipplePulseLayout_startRadius, 0);
        endRadius = a.getDimension(R.styleable.RipplePulseLayout_endRadius, -1);
        duration = a.getInt(R.styleable.RipplePulseLayout_duration, 2000);
        a.recycle();
        alpha = paint.getAlpha();
    }

    public void startRippleAnimation() {
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            step();
        }
    }

    public void stopRippleAnimation() {
        if (running) {
            running = false;
            removeCallbacks(tick);
            invalidate();
        }
    }

    /** One frame: the ripple's place in its cycle, eased out. */
    private void step() {
        float t = duration <= 0 ? 1f : ((SystemClock.uptimeMillis() - startTime) % duration) / (float) duration;
        fraction = 1f - (1f - t) * (1f - t);
        invalidate();
        postDelayed(tick, 16);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (running) {
            float end = endRadius >= 0 ? endRadius : Math.min(getWidth(), getHeight()) / 2f;
            paint.setAlpha(Math.round(alpha * (1f - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, startRadius + (end - startRadius) * fraction, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRippleAnimation();
        super.onDetachedFromWindow();
    }
}
