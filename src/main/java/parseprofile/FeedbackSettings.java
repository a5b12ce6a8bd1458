/*
 * Gson data holder that reads the JSON key "show_feedback" into a String, which is null when
 * absent, with a plain getter and setter.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackSettings {

    /**
     * Text, not Boolean, so callers compare strings.
     */
    @SerializedName("show_feedback")
    @Expose
    private String showFeedback;

    /**
     * 
     * @return
     *     The showFeedback
     */
    public String getShowFeedback() {
        return showFeedback;
    }

    /**
     * 
     * @param showFeedback
     *     The show_feedback
     */
    public void setShowFeedback(String showFeedback) {
        this.showFeedback = showFeedback;
    }

}
