/*
 * Gson binding for a JSON object that holds a string under key "g" and a nested
 * BulletVariantSettings object under key "p". Any key missing from the input leaves its field
 * null.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TagParams {

    @SerializedName("g")
    @Expose
    private String group;
    @SerializedName("p")
    @Expose
    private BulletVariantSettings params;

    public String getGroup() {
        return group;
    }

    public BulletVariantSettings getParams() {
        return params;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setParams(BulletVariantSettings params) {
        this.params = params;
    }

}
