// Stand-in for com.gauravbhola.ripplepulsebackground.RipplePulseLayout (ripplepulsebackground library, not served here).
package com.gauravbhola.ripplepulsebackground;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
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
    private ValueAnimator animator;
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
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(v -> {
            fraction = (float) v.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopRippleAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (animator != null) {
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
