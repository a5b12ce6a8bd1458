/*
 * Gson binding for a JSON object that holds a string under key "g" and a nested ReservedSlot26
 * object under key "p". Any key missing from the input leaves its field null.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkParams {

    @SerializedName("g")
    @Expose
    private String group;
    @SerializedName("p")
    @Expose
    private ReservedSlot26 params;

    public String getGroup() {
        return group;
    }

    public ReservedSlot26 getParams() {
        return params;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setParams(ReservedSlot26 params) {
        this.params = params;
    }

}
