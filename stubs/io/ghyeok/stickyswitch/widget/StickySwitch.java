// Stand-in for io.ghyeok.stickyswitch.widget.StickySwitch (io.ghyeok.stickyswitch:stickyswitch, not served here).
package io.ghyeok.stickyswitch.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ralrovo.socialvideo.R;

/**
 * A two-sided switch: a rounded track with the left and right texts (ss_leftText, ss_rightText)
 * and a knob on the chosen side; a click moves the knob to the other side.
 */
public class StickySwitch extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knob = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private final String leftText;
    private final String rightText;
    private boolean right;

    public StickySwitch(Context context) {
        this(context, null);
    }

    public StickySwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickySwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StickySwitch, defStyleAttr, 0);
        leftText = a.getString(R.styleable.StickySwitch_ss_leftText);
        rightText = a.getString(R.styleable.StickySwitch_ss_rightText);
        a.recycle();
        track.setColor(0xFFDDDDDD);
        knob.setColor(0xFF4CAF50);
        text.setColor(0xFF333333);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        setClickable(true);
        // A click flips the side and redraws at once, with no slide animation and no change
        // listener, unlike the library, which animates the knob and reports the new side to its
        // OnSelectedChangeListener.
        setOnClickListener(v -> {
            right = !right;
            invalidate();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(Math.round(96 * density), widthMeasureSpec),
                resolveSize(Math.round(56 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float labels = text.getTextSize() * 1.5f;
        float h = Math.max(0, getHeight() - labels);
        float w = getWidth();
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, h / 2, h / 2, track);
        float r = h / 2 * 0.8f;
        float cx = right ? w - h / 2 : h / 2;
        canvas.drawCircle(cx, h / 2, r, knob);
        float y = getHeight() - text.descent();
        if (leftText != null) {
            canvas.drawText(leftText, w / 4, y, text);
        }
        if (rightText != null) {
            canvas.drawText(rightText, w * 3 / 4, y, text);
        }
    }
}
