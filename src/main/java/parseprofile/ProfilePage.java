/*
 * Gson model of a page block: an identifier string, two display flags and a graphql subtree mapped
 * to Graphql.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfilePage {

    @SerializedName("logging_page_id")
    @Expose
    private String loggingPageId;
    /**
     * Boxed flags: absent keys give null, so compare with Boolean.TRUE rather than unboxing.
     */
    @SerializedName("show_suggested_profiles")
    @Expose
    private Boolean showSuggestedProfiles;
    /**
     * Nested Graphql object parsed in the same pass; null when the graphql key is missing.
     */
    @SerializedName("graphql")
    @Expose
    private Graphql graphql;
    @SerializedName("show_follow_dialog")
    @Expose
    private Boolean showFollowDialog;

    public String getLoggingPageId() {
        return loggingPageId;
    }

    public void setLoggingPageId(String loggingPageId) {
        this.loggingPageId = loggingPageId;
    }

    public Boolean getShowSuggestedProfiles() {
        return showSuggestedProfiles;
    }

    public void setShowSuggestedProfiles(Boolean showSuggestedProfiles) {
        this.showSuggestedProfiles = showSuggestedProfiles;
    }

    public Graphql getGraphql() {
        return graphql;
    }

    public void setGraphql(Graphql graphql) {
        this.graphql = graphql;
    }

    /**
     * The getter name follows the field, not the key show_follow_dialog; only the annotation ties
     * the two together.
     */
    public Boolean getShowFollowDialog() {
        return showFollowDialog;
    }

    public void setShowFollowDialog(Boolean showFollowDialog) {
        this.showFollowDialog = showFollowDialog;
    }

}
