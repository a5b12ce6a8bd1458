/*
 * Gson data holder pairing a String under JSON key "g" with a CommentProfile under key "p"; it
 * stores values only, with no checks.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentTa {

    @SerializedName("g")
    @Expose
    private String g;
    @SerializedName("p")
    @Expose
    private CommentProfile p;

    public String getG() {
        return g;
    }

    public CommentProfile getP() {
        return p;
    }

    public void setG(String g) {
        this.g = g;
    }

    public void setP(CommentProfile p) {
        this.p = p;
    }

}
