/*
 * Receives a paging object from Gson: whether more pages follow, and the end cursor value.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageInfo8 {

    @SerializedName("has_next_page")
    @Expose
    private Boolean hasNextPage;
    /**
     * Untyped so any JSON form fits; a JSON object would arrive as a Map rather than as a typed
     * class.
     */
    @SerializedName("end_cursor")
    @Expose
    private Object endCursor;

    public Boolean getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public Object getEndCursor() {
        return endCursor;
    }

    public void setEndCursor(Object endCursor) {
        this.endCursor = endCursor;
    }

}
