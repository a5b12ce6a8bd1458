// Stand-in for az.plainpie.PieView (az.plainpie:plainpie, not served here).
package az.plainpie;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A pie that shows a percentage: a filled arc of percentage * 360 / 100 degrees over a grey disc,
 * an inner disc, and in the middle the inner text (or the percentage when no text is set), made
 * smaller when it is too wide for the inner disc.
 */
public class PieView extends View {

    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inner = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float percentage;
    private float pieAngle;
    private String innerText;

    public PieView(Context context) {
        this(context, null);
    }

    public PieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background.setColor(0xFFDDDDDD);
        arc.setColor(0xFFFF8F00);
        inner.setColor(0xFFFFFFFF);
        text.setColor(0xFF333333);
        text.setTextAlign(Paint.Align.CENTER);
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
        pieAngle = percentage * 360f / 100f;
        invalidate();
    }

    public float getPercentage() {
        return percentage;
    }

    public void setInnerText(String innerText) {
        this.innerText = innerText;
        invalidate();
    }

    public float getPieAngle() {
        return pieAngle;
    }

    public void setPieAngle(float pieAngle) {
        this.pieAngle = pieAngle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float r = size / 2f;
        bounds.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawCircle(cx, cy, r, background);
        canvas.drawArc(bounds, -90f, pieAngle, true, arc);
        canvas.drawCircle(cx, cy, r * 0.8f, inner);
        text.setTextSize(r * 0.35f);
        String shown = innerText != null ? innerText : Math.round(percentage) + "%";
        float width = text.measureText(shown);
        if (width > r * 1.4f) { // a longer text is made smaller, to fit inside the inner disc
            text.setTextSize(r * 0.35f * r * 1.4f / width);
        }
        canvas.drawText(shown, cx, cy - (text.descent() + text.ascent()) / 2f, text);
    }
}
