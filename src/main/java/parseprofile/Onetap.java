/*
 * Gson binding for a JSON object holding a string under key "g" and a nested OnetapSettings object
 * under "p", each null when absent.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Onetap {

    @SerializedName("g")
    @Expose
    private String g;
    @SerializedName("p")
    @Expose
    private OnetapSettings p;

    public String getG() {
        return g;
    }

    public OnetapSettings getP() {
        return p;
    }

    public void setG(String g) {
        this.g = g;
    }

    public void setP(OnetapSettings p) {
        this.p = p;
    }

}
