/*
 * Paging holder filled by Gson from has_next_page and end_cursor; the accessors only read or
 * replace the fields.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageInfo6 {

    @SerializedName("has_next_page")
    @Expose
    private Boolean hasNextPage;
    /**
     * Under Gson's default Object handling, a JSON number here arrives as a Double, not an
     * Integer.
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
