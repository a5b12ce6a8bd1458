// Stand-in for com.afollestad.sectionedrecyclerview.SectionedViewHolder, on androidx RecyclerView (the served 0.5.0 is built on the old support one).
package com.afollestad.sectionedrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedViewHolder extends RecyclerView.ViewHolder {

    private SectionedRecyclerViewAdapter<?> adapter;

    public SectionedViewHolder(View itemView) {
        super(itemView);
    }

    void setAdapter(SectionedRecyclerViewAdapter<?> adapter) {
        this.adapter = adapter;
    }

    protected ItemCoord getRelativePosition() {
        return adapter.getRelativePosition(getAdapterPosition());
    }

    protected boolean isHeader() {
        return adapter.isHeader(getAdapterPosition());
    }

    protected boolean isFooter() {
        return adapter.isFooter(getAdapterPosition());
    }
}
