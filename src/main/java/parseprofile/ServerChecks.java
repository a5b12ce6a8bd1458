/*
 * Holds one nullable Boolean read from key hfe; unboxing it when the key is absent throws
 * NullPointerException.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerChecks {

    @SerializedName("hfe")
    @Expose
    private Boolean hfe;

    public Boolean getHfe() {
        return hfe;
    }

    public void setHfe(Boolean hfe) {
        this.hfe = hfe;
    }

}
