/*
 * Gson binding that reads a string under key "g" and a nested NuxSettings object under "p"; a
 * missing key leaves null.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Nux {

    @SerializedName("g")
    @Expose
    private String g;
    @SerializedName("p")
    @Expose
    private NuxSettings p;

    public String getG() {
        return g;
    }

    public NuxSettings getP() {
        return p;
    }

    public void setG(String g) {
        this.g = g;
    }

    public void setP(NuxSettings p) {
        this.p = p;
    }

}
