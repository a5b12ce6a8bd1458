/*
 * Gson data holder for a JSON connection with only a "count" and an "edges" array, and no paging
 * object.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public  class EdgeMutualFollowedBy {

    @SerializedName("count")
    @Expose
    private Integer count;
    /**
     * Untyped elements: Gson yields maps, lists, strings, doubles or booleans; null if the key is
     * absent.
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

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setEdges(List<Object> edges) {
        this.edges = edges;
    }

}
