/*
 * Gson binding for a JSON object with a string under key "g" and a nested IgliteUpsellSettings
 * object under "p"; either stays null when its key is absent.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IglAppUpsell {

    @SerializedName("g")
    @Expose
    private String g;
    @SerializedName("p")
    @Expose
    private IgliteUpsellSettings p;

    public String getG() {
        return g;
    }

    public IgliteUpsellSettings getP() {
        return p;
    }

    public void setG(String g) {
        this.g = g;
    }

    public void setP(IgliteUpsellSettings p) {
        this.p = p;
    }

}
