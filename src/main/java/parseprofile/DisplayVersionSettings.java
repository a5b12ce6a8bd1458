/*
 * Gson data holder pairing a "display_version" String with an "is_enabled" String. Each is reached
 * through its own getter and setter, with no validation or conversion.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DisplayVersionSettings {

    /**
     * Kept as raw text: a numeric JSON value is read into this String as its digits, not parsed
     * into a number.
     */
    @SerializedName("display_version")
    @Expose
    private String displayVersion;
    @SerializedName("is_enabled")
    @Expose
    private String isEnabled;

    /**
     * 
     * @return
     *     The displayVersion
     */
    public String getDisplayVersion() {
        return displayVersion;
    }

    /**
     * 
     * @return
     *     The isEnabled
     */
    public String getIsEnabled() {
        return isEnabled;
    }

    /**
     * 
     * @param displayVersion
     *     The display_version
     */
    public void setDisplayVersion(String displayVersion) {
        this.displayVersion = displayVersion;
    }

    /**
     * 
     * @param isEnabled
     *     The is_enabled
     */
    public void setIsEnabled(String isEnabled) {
        this.isEnabled = isEnabled;
    }

}
