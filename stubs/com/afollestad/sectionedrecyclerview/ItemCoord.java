// Stand-in for com.afollestad.sectionedrecyclerview.ItemCoord (the served 0.5.0 is built on the old support RecyclerView).
package com.afollestad.sectionedrecyclerview;

/** A section and a position inside it (-1 for the section's header or footer). */
public class ItemCoord {
    private final int section;
    private final int relativePos;

    ItemCoord(int section, int relativePos) {
        this.section = section;
        this.relativePos = relativePos;
    }

    public int section() {
        return section;
    }

    public int relativePos() {
        return relativePos;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ItemCoord && ((ItemCoord) obj).section == section
                && ((ItemCoord) obj).relativePos == relativePos;
    }

    @Override
    public int hashCode() {
        return section * 31 + relativePos;
    }

    @Override
    public String toString() {
        return section + ":" + relativePos;
    }
}
