/*
 * Gson data holder that reads the JSON key "has_back_removed" into one String field, with a plain
 * getter and setter.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BackRemovedSettings {

    /**
     * Typed as String, not Boolean, so callers compare text; the field stays null when the key is
     * absent.
     */
    @SerializedName("has_back_removed")
    @Expose
    private String hasBackRemoved;

    /**
     * 
     * @return
     *     The hasBackRemoved
     */
    public String getHasBackRemoved() {
        return hasBackRemoved;
    }

    /**
     * 
     * @param hasBackRemoved
     *     The has_back_removed
     */
    public void setHasBackRemoved(String hasBackRemoved) {
        this.hasBackRemoved = hasBackRemoved;
    }

}
