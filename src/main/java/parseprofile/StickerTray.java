/*
 * Two-field Gson model, with group read from key g and a ReservedSlot28 from key p; Qe reaches it
 * through sticker_tray.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StickerTray {

    @SerializedName("g")
    @Expose
    private String group;
    @SerializedName("p")
    @Expose
    private ReservedSlot28 params;

    /**
     * Named for the key g, not for the field group.
     */
    public String getG() {
        return group;
    }

    public void setG(String group) {
        this.group = group;
    }

    public ReservedSlot28 getP() {
        return params;
    }

    public void setP(ReservedSlot28 params) {
        this.params = params;
    }

}
