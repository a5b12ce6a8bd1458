/*
 * Gson binding for a JSON object with a string under key "g" and a nested LiteRatingSettings
 * object under "p"; a key absent from the input leaves null.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiteRating {

    @SerializedName("g")
    @Expose
    private String g;
    @SerializedName("p")
    @Expose
    private LiteRatingSettings p;

    public String getG() {
        return g;
    }

    public LiteRatingSettings getP() {
        return p;
    }

    public void setG(String g) {
        this.g = g;
    }

    public void setP(LiteRatingSettings p) {
        this.p = p;
    }

}
