/*
 * Gson binding for a JSON object with a string under key "g" and a nested IgwsvlSettings object
 * under "p", each null when absent.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Igwsvl {

    @SerializedName("g")
    @Expose
    private String g;
    @SerializedName("p")
    @Expose
    private IgwsvlSettings p;

    public String getG() {
        return g;
    }

    public IgwsvlSettings getP() {
        return p;
    }

    public void setG(String g) {
        this.g = g;
    }

    public void setP(IgwsvlSettings p) {
        this.p = p;
    }

}
