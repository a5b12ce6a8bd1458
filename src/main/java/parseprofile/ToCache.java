/*
 * Gson binding for a JSON object that groups two booleans, "cb" and "probably_has_app", with
 * nested Gatekeepers and FeatureFlags objects. Each field is filled only when its key is present
 * and stays null otherwise.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ToCache {

    @SerializedName("cb")
    @Expose
    private Boolean cb;
    @SerializedName("gatekeepers")
    @Expose
    private Gatekeepers gatekeepers;
    @SerializedName("probably_has_app")
    @Expose
    private Boolean probablyHasApp;
    /**
     * The key "qe" is bound to a field named featureFlags. The Java name can change freely, but
     * the annotation value must keep matching the JSON key.
     */
    @SerializedName("qe")
    @Expose
    private FeatureFlags featureFlags;

    public Boolean getCb() {
        return cb;
    }

    public Gatekeepers getGatekeepers() {
        return gatekeepers;
    }

    public Boolean getProbablyHasApp() {
        return probablyHasApp;
    }

    public FeatureFlags getFeatureFlags() {
        return featureFlags;
    }

    public void setCb(Boolean cb) {
        this.cb = cb;
    }

    public void setGatekeepers(Gatekeepers gatekeepers) {
        this.gatekeepers = gatekeepers;
    }

    public void setProbablyHasApp(Boolean probablyHasApp) {
        this.probablyHasApp = probablyHasApp;
    }

    public void setFeatureFlags(FeatureFlags featureFlags) {
        this.featureFlags = featureFlags;
    }

}
