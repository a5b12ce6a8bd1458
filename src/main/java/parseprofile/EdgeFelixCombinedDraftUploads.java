/*
 * Gson data holder for a paged JSON connection: a "count", a "page_info" object read as
 * DraftUploadsPageInfo, and an "edges" array.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public  class EdgeFelixCombinedDraftUploads {

    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("page_info")
    @Expose
    private DraftUploadsPageInfo pageInfo;
    /**
     * Typed List<Object>, so Gson turns each edge into generic maps, lists, strings, doubles or
     * booleans; stays null if the key is absent.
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

    public DraftUploadsPageInfo getPageInfo() {
        return pageInfo;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setEdges(List<Object> edges) {
        this.edges = edges;
    }

    public void setPageInfo(DraftUploadsPageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

}
