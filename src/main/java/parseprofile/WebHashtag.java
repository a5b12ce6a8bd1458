package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Same "g"/"p" shape as ConfigPair, and only the params type differs. A missing key leaves null.
 */
public class WebHashtag {

    @SerializedName("g")
    @Expose
    private String group;
    @SerializedName("p")
    @Expose
    private ReservedSlot18 params;

    public String getGroup() {
        return group;
    }

    public ReservedSlot18 getParams() {
        return params;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setParams(ReservedSlot18 params) {
        this.params = params;
    }

}
