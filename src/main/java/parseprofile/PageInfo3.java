/*
 * Gson target for a paging block: a flag for whether a next page exists and the cursor where this
 * page stopped.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageInfo3 {

    @SerializedName("has_next_page")
    @Expose
    private Boolean hasNextPage;
    /**
     * Object type, so Gson stores a JSON string as a String and JSON null as null.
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
