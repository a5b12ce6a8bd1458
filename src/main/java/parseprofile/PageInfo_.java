/*
 * Gson data holder with the same two keys and types as PageInfo: an untyped "end_cursor" and a
 * Boolean "has_next_page", with unchecked accessors.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageInfo_ {

    /**
     * As Object, this holds whatever Gson builds from the JSON value, for example a String for
     * text or a Double for a number.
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
