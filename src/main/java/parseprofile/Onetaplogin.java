/*
 * Gson binding for a JSON object with a string under key "g" and a nested OnetaploginSettings
 * object under "p"; either stays null when absent.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Onetaplogin {

    @SerializedName("g")
    @Expose
    private String g;
    @SerializedName("p")
    @Expose
    private OnetaploginSettings p;

    public String getG() {
        return g;
    }

    public OnetaploginSettings getP() {
        return p;
    }

    public void setG(String g) {
        this.g = g;
    }

    public void setP(OnetaploginSettings p) {
        this.p = p;
    }

}
