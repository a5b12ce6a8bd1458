// Stand-in for com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter, on androidx RecyclerView (the served 0.5.0 is built on the old support one).
package com.afollestad.sectionedrecyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of sections, each shown as a header, its items and (if footers are on) a footer. A
 * section with no items gets no header or footer unless headers for empty sections are on. The
 * layout of rows is worked out again on every getItemCount(), so notifyDataSetChanged() is enough.
 */
public abstract class SectionedRecyclerViewAdapter<VH extends SectionedViewHolder>
        extends RecyclerView.Adapter<VH> {

    protected static final int VIEW_TYPE_FOOTER = -3;
    protected static final int VIEW_TYPE_HEADER = -2;
    protected static final int VIEW_TYPE_ITEM = -1;

    /** One entry per row: the section and the position in it, or VIEW_TYPE_HEADER/FOOTER. */
    private final List<int[]> rows = new ArrayList<>();
    private boolean showHeadersForEmptySections;
    private boolean showFooters;

    public abstract int getSectionCount();

    public abstract int getItemCount(int section);

    public abstract void onBindHeaderViewHolder(VH holder, int section, boolean expanded);

    public abstract void onBindFooterViewHolder(VH holder, int section);

    public abstract void onBindViewHolder(VH holder, int section, int relativePosition, int absolutePosition);

    public final void shouldShowHeadersForEmptySections(boolean show) {
        showHeadersForEmptySections = show;
        notifyDataSetChanged();
    }

    public final void shouldShowFooters(boolean show) {
        showFooters = show;
        notifyDataSetChanged();
    }

    /** Headers and footers take the whole row of the grid. */
    public final void setLayoutManager(GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isHeader(position) || isFooter(position) ? layoutManager.getSpanCount() : 1;
            }
        });
    }

    private int[] row(int position) {
        if (rows.isEmpty() || position < 0 || position >= rows.size()) {
            getItemCount();
        }
        return position >= 0 && position < rows.size() ? rows.get(position) : null;
    }

    public final boolean isHeader(int position) {
        int[] row = row(position);
        return row != null && row[1] == VIEW_TYPE_HEADER;
    }

    public final boolean isFooter(int position) {
        int[] row = row(position);
        return row != null && row[1] == VIEW_TYPE_FOOTER;
    }

    public ItemCoord getRelativePosition(int absolutePosition) {
        int[] row = row(absolutePosition);
        if (row == null) {
            return new ItemCoord(-1, -1);
        }
        return new ItemCoord(row[0], row[1] < 0 ? -1 : row[1]);
    }

    @Override
    public final int getItemCount() {
        rows.clear();
        int sections = getSectionCount();
        for (int s = 0; s < sections; s++) {
            int count = getItemCount(s);
            if (count > 0 || showHeadersForEmptySections) {
                rows.add(new int[]{s, VIEW_TYPE_HEADER});
                for (int i = 0; i < count; i++) {
                    rows.add(new int[]{s, i});
                }
                if (showFooters) {
                    rows.add(new int[]{s, VIEW_TYPE_FOOTER});
                }
            }
        }
        return rows.size();
    }

    @Override
    public final int getItemViewType(int position) {
        int[] row = row(position);
        return row[1] < 0 ? row[1] : VIEW_TYPE_ITEM;
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        holder.setAdapter(this);
        int[] row = row(position);
        if (row[1] == VIEW_TYPE_HEADER) {
            // In this stub expanded is always true and sections cannot be collapsed, unlike the
            // library's adapter, which passes each section's real state.
            onBindHeaderViewHolder(holder, row[0], true);
        } else if (row[1] == VIEW_TYPE_FOOTER) {
            onBindFooterViewHolder(holder, row[0]);
        } else {
            onBindViewHolder(holder, row[0], row[1], position);
        }
    }
}
