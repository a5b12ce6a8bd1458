/*
 * Gson data holder pairing a String under JSON key "g" with a BlacklistSettings object under key
 * "p", exposed through getters and setters.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public  class FelixClearFbCookie {

    @SerializedName("g")
    @Expose
    private String g;
    @SerializedName("p")
    @Expose
    private BlacklistSettings p;

    public String getG() {
        return g;
    }

    public BlacklistSettings getP() {
        return p;
    }

    public void setG(String g) {
        this.g = g;
    }

    public void setP(BlacklistSettings p) {
        this.p = p;
    }

}
