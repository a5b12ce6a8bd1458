/*
 * Carries paging state read by Gson: has_next_page as a nullable Boolean and end_cursor as an
 * untyped value.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageInfo5 {

    @SerializedName("has_next_page")
    @Expose
    private Boolean hasNextPage;
    /**
     * Declared Object, so callers must check the runtime type before casting it.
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
