/*
 * Base for concrete row holders, which pass their inflated row view straight to
 * SectionedViewHolder.
 */
package recycler.adapter.holder;

import android.view.View;

import com.afollestad.sectionedrecyclerview.SectionedViewHolder;

/**
 * Row holder of a sectioned list: isHeader and isFooter tell what kind of row it is.
 */
public abstract class BaseHolder extends SectionedViewHolder {
    public BaseHolder(View itemView) {
        super(itemView);
    }
}
