package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds a group string and a FeedbackSettings params object. Either stays null when its key is
 * absent from the JSON.
 */
public class WebSentry {

    @SerializedName("g")
    @Expose
    private String group;
    @SerializedName("p")
    @Expose
    private FeedbackSettings params;

    public String getGroup() {
        return group;
    }

    public FeedbackSettings getParams() {
        return params;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setParams(FeedbackSettings params) {
        this.params = params;
    }

}
