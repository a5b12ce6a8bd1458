/*
 * Gson binding for a JSON object holding a string under key "g" and a nested PEditSettings object
 * under "p", each null when absent.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PEdit {

    @SerializedName("g")
    @Expose
    private String g;
    @SerializedName("p")
    @Expose
    private PEditSettings p;

    public String getG() {
        return g;
    }

    public PEditSettings getP() {
        return p;
    }

    public void setG(String g) {
        this.g = g;
    }

    public void setP(PEditSettings p) {
        this.p = p;
    }

}
