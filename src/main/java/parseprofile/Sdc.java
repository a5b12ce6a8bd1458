/*
 * Gson model for the sdc entry of Qe: a group string under key g and a P object under key p, both
 * null when absent.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sdc {

    @SerializedName("g")
    @Expose
    private String group;
    @SerializedName("p")
    @Expose
    private P params;

    public String getG() {
        return group;
    }

    public void setG(String group) {
        this.group = group;
    }

    public P getP() {
        return params;
    }

    public void setP(P params) {
        this.params = params;
    }

}
