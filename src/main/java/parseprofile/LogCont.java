/*
 * Gson binding for a JSON object holding a string under key "g" and a nested LogContSettings
 * object under "p", each null when absent.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogCont {

    @SerializedName("g")
    @Expose
    private String g;
    @SerializedName("p")
    @Expose
    private LogContSettings p;

    public String getG() {
        return g;
    }

    public LogContSettings getP() {
        return p;
    }

    public void setG(String g) {
        this.g = g;
    }

    public void setP(LogContSettings p) {
        this.p = p;
    }

}
