/*
 * Gson data holder for paging state: an "end_cursor" of open type and a "has_next_page" Boolean,
 * both reached through plain getters and setters.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageInfo {

    /**
     * Typed as Object, so Gson picks the Java type from the JSON: a string gives String, a number
     * gives Double, and null gives null.
     */
    @SerializedName("end_cursor")
    @Expose
    private Object endCursor;
    @SerializedName("has_next_page")
    @Expose
    private Boolean hasNextPage;

    /**
     * 
     * @return
     *     The endCursor
     */
    public Object getEndCursor() {
        return endCursor;
    }

    /**
     * 
     * @return
     *     The hasNextPage
     */
    public Boolean getHasNextPage() {
        return hasNextPage;
    }

    /**
     * 
     * @param endCursor
     *     The end_cursor
     */
    public void setEndCursor(Object endCursor) {
        this.endCursor = endCursor;
    }

    /**
     * 
     * @param hasNextPage
     *     The has_next_page
     */
    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

}
