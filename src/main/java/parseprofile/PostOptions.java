/*
 * Gson model with a group string under key g and a parameter object under key p, decoded into
 * IgtvEmbedSettings; Qe holds one under post_options.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostOptions {

    @SerializedName("g")
    @Expose
    private String group;
    @SerializedName("p")
    @Expose
    private IgtvEmbedSettings params;

    public String getG() {
        return group;
    }

    public void setG(String group) {
        this.group = group;
    }

    public IgtvEmbedSettings getP() {
        return params;
    }

    public void setP(IgtvEmbedSettings params) {
        this.params = params;
    }

}
