/*
 * Gson binding for a JSON object with a string under key "g" and a nested NotifSettings object
 * under "p", each null when absent.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notif {

    @SerializedName("g")
    @Expose
    private String g;
    @SerializedName("p")
    @Expose
    private NotifSettings p;

    public String getG() {
        return g;
    }

    public NotifSettings getP() {
        return p;
    }

    public void setG(String g) {
        this.g = g;
    }

    public void setP(NotifSettings p) {
        this.p = p;
    }

}
