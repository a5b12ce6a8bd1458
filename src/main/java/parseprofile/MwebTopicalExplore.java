/*
 * Gson binding that reads a string under key "g" and a nested MwebTopicalExploreSettings object
 * under "p"; a key missing from the input leaves its field null.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MwebTopicalExplore {

    @SerializedName("g")
    @Expose
    private String g;
    @SerializedName("p")
    @Expose
    private MwebTopicalExploreSettings p;

    public String getG() {
        return g;
    }

    public MwebTopicalExploreSettings getP() {
        return p;
    }

    public void setG(String g) {
        this.g = g;
    }

    public void setP(MwebTopicalExploreSettings p) {
        this.p = p;
    }

}
