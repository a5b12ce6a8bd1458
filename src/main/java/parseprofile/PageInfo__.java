/*
 * Gson data holder that again maps "end_cursor" to an Object and "has_next_page" to a Boolean,
 * using plain getters and setters.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageInfo__ {

    /**
     * The runtime type depends on the JSON: text gives String, a number gives Double, and a JSON
     * object gives a Map.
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
