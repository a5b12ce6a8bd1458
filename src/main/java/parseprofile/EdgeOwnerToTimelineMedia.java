/*
 * Gson data holder for a paged JSON connection whose "page_info" is read as TimelineMediaPageInfo
 * and whose "edges" entries are each bound to Edge.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public  class EdgeOwnerToTimelineMedia {

    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("page_info")
    @Expose
    private TimelineMediaPageInfo pageInfo;
    /**
     * Unlike the List<Object> connections, the element type lets Gson build an Edge for each array
     * entry; the list stays null if the key is absent.
     */
    @SerializedName("edges")
    @Expose
    private List<Edge> edges = null;

    public Integer getCount() {
        return count;
    }

    public List<Edge> getEdges() {
        return edges;
    }

    public TimelineMediaPageInfo getPageInfo() {
        return pageInfo;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setEdges(List<Edge> edges) {
        this.edges = edges;
    }

    public void setPageInfo(TimelineMediaPageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

}
