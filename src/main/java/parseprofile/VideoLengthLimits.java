/*
 * Gson data holder for two String values read from "maximum_length_seconds" and
 * "minimum_length_seconds", with plain getters and setters.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoLengthLimits {

    /**
     * The number stays as text, so arithmetic needs parsing first, for example
     * Integer.parseInt("60") gives 60. Nothing here checks that the minimum is not above the
     * maximum.
     */
    @SerializedName("maximum_length_seconds")
    @Expose
    private String maximumLengthSeconds;
    @SerializedName("minimum_length_seconds")
    @Expose
    private String minimumLengthSeconds;

    /**
     * 
     * @return
     *     The maximumLengthSeconds
     */
    public String getMaximumLengthSeconds() {
        return maximumLengthSeconds;
    }

    /**
     * 
     * @return
     *     The minimumLengthSeconds
     */
    public String getMinimumLengthSeconds() {
        // Returns null when the key was absent, and Integer.parseInt(null) throws
        // NumberFormatException.
        return minimumLengthSeconds;
    }

    /**
     * 
     * @param maximumLengthSeconds
     *     The maximum_length_seconds
     */
    public void setMaximumLengthSeconds(String maximumLengthSeconds) {
        this.maximumLengthSeconds = maximumLengthSeconds;
    }

    /**
     * 
     * @param minimumLengthSeconds
     *     The minimum_length_seconds
     */
    public void setMinimumLengthSeconds(String minimumLengthSeconds) {
        this.minimumLengthSeconds = minimumLengthSeconds;
    }

}
