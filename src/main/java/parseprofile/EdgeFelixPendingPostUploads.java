/*
 * Gson data holder for a paged JSON connection whose "page_info" is read as
 * PendingPostUploadsPageInfo, next to a "count" and an "edges" array.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public  class EdgeFelixPendingPostUploads {

    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("page_info")
    @Expose
    private PendingPostUploadsPageInfo pageInfo;
    /**
     * Elements are untyped, so Gson yields generic maps, lists, strings, doubles or booleans for
     * them; the list stays null if "edges" is missing.
     */
    @SerializedName("edges")
    @Expose
    private List<Object> edges = null;

    public Integer getCount() {
        return count;
    }

    public List<Object> getEdges() {
        return edges;
    }

    public PendingPostUploadsPageInfo getPageInfo() {
        return pageInfo;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setEdges(List<Object> edges) {
        this.edges = edges;
    }

    public void setPageInfo(PendingPostUploadsPageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

}
