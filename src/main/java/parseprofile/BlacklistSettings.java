/*
 * Gson data holder for two String keys, "blacklist" and "is_enabled". Each key is read and written
 * through its own getter and setter, with no checks on either value.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlacklistSettings {

    @SerializedName("blacklist")
    @Expose
    private String blacklist;
    /**
     * A String rather than a Boolean, so an enabled test must compare text; the field stays null
     * when the key is missing.
     */
    @SerializedName("is_enabled")
    @Expose
    private String isEnabled;

    /**
     * 
     * @return
     *     The blacklist
     */
    public String getBlacklist() {
        return blacklist;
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
     * @param blacklist
     *     The blacklist
     */
    public void setBlacklist(String blacklist) {
        this.blacklist = blacklist;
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
