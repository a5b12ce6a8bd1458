/*
 * Every constructor turns on the vertical fading edge, and the zero top strength suppresses the
 * upper fade, leaving only the bottom one.
 */
package sticker.com.example.samplestickerapp;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that fades out only at its bottom edge.
 */
public class BottomFadingRecyclerView extends RecyclerView {

    public BottomFadingRecyclerView(Context context) {
        super(context);
        setVerticalFadingEdgeEnabled(true);
    }

    public BottomFadingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalFadingEdgeEnabled(true);
    }

    public BottomFadingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setVerticalFadingEdgeEnabled(true);
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        // Zero strength draws no fade at the top even when the list is scrolled down.
        return 0f;
    }
}
