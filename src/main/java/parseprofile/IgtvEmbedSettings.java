/*
 * Gson data holder for two String settings from the JSON keys "enable_igtv_embed" and
 * "use_refactor". Each is read and written through one getter and one setter, with no checks.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IgtvEmbedSettings {

    /**
     * Held as text: a JSON boolean arrives as its string form, and a missing key leaves null.
     */
    @SerializedName("enable_igtv_embed")
    @Expose
    private String enableIgtvEmbed;
    @SerializedName("use_refactor")
    @Expose
    private String useRefactor;

    /**
     * 
     * @return
     *     The enableIgtvEmbed
     */
    public String getEnableIgtvEmbed() {
        return enableIgtvEmbed;
    }

    /**
     * 
     * @return
     *     The useRefactor
     */
    public String getUseRefactor() {
        return useRefactor;
    }

    /**
     * 
     * @param enableIgtvEmbed
     *     The enable_igtv_embed
     */
    public void setEnableIgtvEmbed(String enableIgtvEmbed) {
        this.enableIgtvEmbed = enableIgtvEmbed;
    }

    /**
     * 
     * @param useRefactor
     *     The use_refactor
     */
    public void setUseRefactor(String useRefactor) {
        this.useRefactor = useRefactor;
    }

}
