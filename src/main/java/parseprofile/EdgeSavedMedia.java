/*
 * Gson data holder for a paged JSON connection whose "page_info" is read as SavedMediaPageInfo and
 * whose "edges" entries are each bound to SavedMediaEdge.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public  class EdgeSavedMedia {

    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("page_info")
    @Expose
    private SavedMediaPageInfo pageInfo;
    /**
     * The element type lets Gson build a SavedMediaEdge for each entry, each wrapping one "node";
     * the list stays null if the key is absent.
     */
    @SerializedName("edges")
    @Expose
    private List<SavedMediaEdge> edges = null;

    public Integer getCount() {
        return count;
    }

    public List<SavedMediaEdge> getEdges() {
        return edges;
    }

    public SavedMediaPageInfo getPageInfo() {
        return pageInfo;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setEdges(List<SavedMediaEdge> edges) {
        this.edges = edges;
    }

    public void setPageInfo(SavedMediaPageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

}
