/*
 * Gson data holder for a JSON object's "csrf_token", "viewer" and "viewerId" keys, which
 * @SerializedName maps onto camel-case Java fields.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Config {

    /**
     * Stays null when its key is absent from the parsed JSON, as do the other two fields.
     */
    @SerializedName("csrf_token")
    @Expose
    private String csrfToken;
    @SerializedName("viewer")
    @Expose
    private Viewer viewer;
    @SerializedName("viewerId")
    @Expose
    private String viewerId;

    public String getCsrfToken() {
        return csrfToken;
    }

    public Viewer getViewer() {
        return viewer;
    }

    public String getViewerId() {
        return viewerId;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public void setViewer(Viewer viewer) {
        this.viewer = viewer;
    }

    public void setViewerId(String viewerId) {
        this.viewerId = viewerId;
    }
}
