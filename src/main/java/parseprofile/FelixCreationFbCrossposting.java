/*
 * Gson data holder pairing a String under JSON key "g" with an FbCrosspostingPayload under key
 * "p", exposed through plain getters and setters.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public  class FelixCreationFbCrossposting {

    @SerializedName("g")
    @Expose
    private String g;
    @SerializedName("p")
    @Expose
    private FbCrosspostingPayload p;

    public String getG() {
        return g;
    }

    public FbCrosspostingPayload getP() {
        return p;
    }

    public void setG(String g) {
        this.g = g;
    }

    public void setP(FbCrosspostingPayload p) {
        this.p = p;
    }

}
