/*
 * Gson data holder pairing a String under JSON key "g" with a FelixPayload under key "p", exposed
 * through getters and setters.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public  class Felix {

    @SerializedName("g")
    @Expose
    private String g;
    @SerializedName("p")
    @Expose
    private FelixPayload p;

    public String getG() {
        return g;
    }

    public FelixPayload getP() {
        return p;
    }

    public void setG(String g) {
        this.g = g;
    }

    public void setP(FelixPayload p) {
        this.p = p;
    }

}
