/*
 * Gson binding for a JSON object that holds a string under key "g" and a nested ReservedSlot27
 * object under key "p". Any key missing from the input leaves its field null.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareParams {

    @SerializedName("g")
    @Expose
    private String group;
    @SerializedName("p")
    @Expose
    private ReservedSlot27 params;

    public String getGroup() {
        return group;
    }

    public ReservedSlot27 getParams() {
        return params;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setParams(ReservedSlot27 params) {
        this.params = params;
    }

}
