/*
 * Gson data holder for three String values read from the keys "has_iglite_content_and_link",
 * "has_no_upsell" and "has_only_iglite_link". The getters and setters store and return each value
 * unchanged. Nothing checks that the three keys agree with one another, so any mix of values can
 * be held at once.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IgliteUpsellSettings {

    @SerializedName("has_iglite_content_and_link")
    @Expose
    private String hasIgliteContentAndLink;
    /**
     * Like the other two fields this is text, not Boolean, and it stays null if the key is
     * missing.
     */
    @SerializedName("has_no_upsell")
    @Expose
    private String hasNoUpsell;
    @SerializedName("has_only_iglite_link")
    @Expose
    private String hasOnlyIgliteLink;

    /**
     * 
     * @return
     *     The hasIgliteContentAndLink
     */
    public String getHasIgliteContentAndLink() {
        return hasIgliteContentAndLink;
    }
    /**
     * 
     * @return
     *     The hasNoUpsell
     */
    public String getHasNoUpsell() {
        return hasNoUpsell;
    }

    /**
     *
     * @return
     *     The hasOnlyIgliteLink
     */
    public String getHasOnlyIgliteLink() {
        return hasOnlyIgliteLink;
    }

    /**
     *
     * @param hasIgliteContentAndLink
     *     The has_iglite_content_and_link
     */
    public void setHasIgliteContentAndLink(String hasIgliteContentAndLink) {
        this.hasIgliteContentAndLink = hasIgliteContentAndLink;
    }
    /**
     *
     * @param hasNoUpsell
     *     The has_no_upsell
     */
    public void setHasNoUpsell(String hasNoUpsell) {
        this.hasNoUpsell = hasNoUpsell;
    }

    /**
     *
     * @param hasOnlyIgliteLink
     *     The has_only_iglite_link
     */
    public void setHasOnlyIgliteLink(String hasOnlyIgliteLink) {
        this.hasOnlyIgliteLink = hasOnlyIgliteLink;
    }
}
