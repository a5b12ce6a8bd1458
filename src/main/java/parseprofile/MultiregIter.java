/*
 * Gson binding for a JSON object with a string under key "g" and a nested BackRemovedSettings
 * object under "p"; either stays null when its key is absent.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MultiregIter {

    @SerializedName("g")
    @Expose
    private String g;
    @SerializedName("p")
    @Expose
    private BackRemovedSettings p;

    public String getG() {
        return g;
    }

    public BackRemovedSettings getP() {
        return p;
    }

    public void setG(String g) {
        this.g = g;
    }

    public void setP(BackRemovedSettings p) {
        this.p = p;
    }

}
