/*
 * Gson data holder pairing a String read from JSON key "g" with a Marker read from key "p",
 * reached through plain getters and setters.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppUpsell {

    @SerializedName("g")
    @Expose
    private String g;
    @SerializedName("p")
    @Expose
    private Marker p;

    public String getG() {
        return g;
    }

    public Marker getP() {
        return p;
    }

    public void setG(String g) {
        this.g = g;
    }

    public void setP(Marker p) {
        this.p = p;
    }
}
