/*
 * Gson data holder pairing a String under JSON key "g" with a DisplayVersionSettings object under
 * key "p", exposed through plain getters and setters.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public  class FelixCreationFbCrosspostingV2 {

    @SerializedName("g")
    @Expose
    private String g;
    @SerializedName("p")
    @Expose
    private DisplayVersionSettings p;

    public String getG() {
        return g;
    }

    public DisplayVersionSettings getP() {
        return p;
    }

    public void setG(String g) {
        this.g = g;
    }

    public void setP(DisplayVersionSettings p) {
        this.p = p;
    }

}
