/*
 * Gson data holder for two String flags read from the JSON keys "has_bullet_variant" and
 * "has_description_variant". The getters and setters pass values through unchanged, so the two
 * keys are independent and may hold any pair of values.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BulletVariantSettings {

    /**
     * Stored as text, not Boolean, and null when the key is missing from the JSON.
     */
    @SerializedName("has_bullet_variant")
    @Expose
    private String hasBulletVariant;
    @SerializedName("has_description_variant")
    @Expose
    private String hasDescriptionVariant;

    /**
     * 
     * @return
     *     The hasBulletVariant
     */
    public String getHasBulletVariant() {
        return hasBulletVariant;
    }

    /**
     * 
     * @return
     *     The hasDescriptionVariant
     */
    public String getHasDescriptionVariant() {
        return hasDescriptionVariant;
    }

    /**
     * 
     * @param hasBulletVariant
     *     The has_bullet_variant
     */
    public void setHasBulletVariant(String hasBulletVariant) {
        this.hasBulletVariant = hasBulletVariant;
    }

    /**
     * 
     * @param hasDescriptionVariant
     *     The has_description_variant
     */
    public void setHasDescriptionVariant(String hasDescriptionVariant) {
        this.hasDescriptionVariant = hasDescriptionVariant;
    }

}
